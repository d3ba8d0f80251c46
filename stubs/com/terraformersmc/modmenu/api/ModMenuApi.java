/*
 * Stand-in for Mod Menu's API: a mod's "modmenu" entrypoint, asked for a config screen factory when the
 * player opens that mod's config.
 */
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> null;
    }
}
