/*
 * Stand-in for the Fabric loader's API: the "environment" of fabric.mod.json.
 */
package net.fabricmc.loader.api.metadata;

public enum ModEnvironment {
    CLIENT, SERVER, UNIVERSAL
}
