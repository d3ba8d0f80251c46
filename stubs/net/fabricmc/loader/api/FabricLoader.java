/*
 * Stand-in for the Fabric loader's API: knows the mods whose fabric.mod.json files are on the class path.
 */
package net.fabricmc.loader.api;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.loader.api.metadata.ModMetadata;

public class FabricLoader {
    private static FabricLoader instance;
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();

    private FabricLoader() {
        try {
            Enumeration<URL> files = FabricLoader.class.getClassLoader().getResources("fabric.mod.json");
            while (files.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    ModMetadata metadata = new ModMetadata(JsonParser.parseReader(reader).getAsJsonObject());
                    mods.put(metadata.getId(), new ModContainer(metadata));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        if (instance == null)
            instance = new FabricLoader();
        return instance;
    }

    public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(mods.get(id));
    }

    public Collection<ModContainer> getAllMods() {
        return mods.values();
    }

    /**
     * Every mod's entrypoints under the key, mod by mod.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (ModContainer mod : mods.values())
            entrypoints.addAll(mod.getEntrypoints(key, type));
        return entrypoints;
    }
}
