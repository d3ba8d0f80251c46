/*
 * Stand-in for the Fabric loader's API: a mod's "client" entrypoint, called after every "main" one.
 */
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
