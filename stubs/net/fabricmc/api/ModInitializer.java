/*
 * Stand-in for the Fabric loader's API: a mod's "main" entrypoint, called once as the game starts.
 */
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
