/*
 * Stand-in for the Fabric loader's API: a value under "custom" in fabric.mod.json.
 */
package net.fabricmc.loader.api.metadata;

public interface CustomValue {
    String getAsString();
}
