/*
 * Stand-in for the Fabric loader's API: a mod's version.
 */
package net.fabricmc.loader.api;

public interface Version {
    String getFriendlyString();
}
