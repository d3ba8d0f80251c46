/*
 * Stand-in for the Fabric loader's API: one mod and its entrypoints.
 */
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.metadata.ModMetadata;

public class ModContainer {
    private final ModMetadata metadata;

    ModContainer(ModMetadata metadata) {
        this.metadata = metadata;
    }

    public ModMetadata getMetadata() {
        return metadata;
    }

    /**
     * A new instance of each class that fabric.mod.json lists under the key, in its order.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        JsonObject all = metadata.json.getAsJsonObject("entrypoints");
        if (all == null || !all.has(key))
            return entrypoints;
        for (JsonElement name : all.getAsJsonArray(key)) {
            try {
                Class<?> c = Class.forName(name.getAsString(), true, ModContainer.class.getClassLoader());
                entrypoints.add(type.cast(c.getConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + name + " of " + metadata.getId(), e);
            }
        }
        return entrypoints;
    }
}
