/*
 * Stand-in for the Fabric loader's API: what one fabric.mod.json says.
 */
package net.fabricmc.loader.api.metadata;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.loader.api.Version;

public class ModMetadata {
    public final JsonObject json;

    public ModMetadata(JsonObject json) {
        this.json = json;
    }

    public String getId() {
        return json.get("id").getAsString();
    }

    public Version getVersion() {
        String version = json.get("version").getAsString();
        return () -> version;
    }

    /**
     * Null when "custom" has no such key.
     */
    public CustomValue getCustomValue(String key) {
        JsonObject custom = json.getAsJsonObject("custom");
        JsonElement value = custom == null ? null : custom.get(key);
        return value == null ? null : value::getAsString;
    }

    public ModEnvironment getEnvironment() {
        JsonElement environment = json.get("environment");
        return switch (environment == null ? "*" : environment.getAsString()) {
            case "client" -> ModEnvironment.CLIENT;
            case "server" -> ModEnvironment.SERVER;
            default -> ModEnvironment.UNIVERSAL;
        };
    }
}
