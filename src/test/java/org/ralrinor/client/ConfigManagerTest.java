package org.ralrinor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2585;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.ralrinor.client.util.ConfigElementBase;
import org.ralrinor.client.util.ConfigTab;
import org.ralrinor.client.util.KeyBind;

class ConfigManagerTest {
    @TempDir
    Path dir;

    @BeforeEach
    void client() {
        new class_310(dir.toFile());
    }

    private static Object value(String tab, String id) {
        return ConfigManager.getConfigFrom(tab, id).value;
    }

    private ConfigTab tab(Map<String, String> types, Map<String, Object> defaults) throws Exception {
        return ConfigTab.create("config/t.json", "t", new class_2585("T"), types, defaults, Map.of());
    }

    /**
     * On a new game directory the client entrypoint creates both files and both tabs with their
     * defaults; what the files hold comes back on the next start. getConfigFrom answers null for an
     * unknown setting.
     */
    @Test
    void clientStartLoadsOrCreatesBothFiles() throws Exception {
        new UniversalLibClient().onInitializeClient();
        Path general = dir.resolve("config/ulib/ulib.json"), ui = dir.resolve("config/ulib/config_ui.json");
        assertTrue(Files.exists(general) && Files.exists(ui));
        assertEquals(Set.of("general", "config_ui"), UniversalLibClient.configScreen.tabList.keySet());
        assertEquals(false, value("general", "debug"));
        assertEquals("NONE", ((KeyBind) value("general", "debug0")).toString(30));
        assertEquals(BigInteger.valueOf(65280), value("config_ui", "boolColorTrue"));
        assertEquals(BigInteger.valueOf(16711680), value("config_ui", "boolColorFalse"));

        Files.writeString(general, "{\"debug\":true,\"debug0\":{\"KEYSYM\":[65]}}");
        Files.writeString(ui, "{\"boolColorTrue\":\"255\"}");
        new UniversalLibClient().onInitializeClient();
        assertEquals(true, value("general", "debug"));
        assertEquals("A", ((KeyBind) value("general", "debug0")).toString(30));
        assertEquals(BigInteger.valueOf(255), value("config_ui", "boolColorTrue"));
        assertEquals(BigInteger.valueOf(16711680), value("config_ui", "boolColorFalse"));
        assertNull(ConfigManager.getConfigFrom("general", "unknown"));
    }

    /**
     * A key the tab does not declare is dropped, also from the file on the next save; a value that cannot
     * be read as its type falls back to its default.
     */
    @Test
    void readingKeepsDeclaredKeysAndFallsBackToDefaults() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/t.json"), "{\"n\":\"twelve\",\"b\":true,\"stray\":1}");
        ConfigTab tab = tab(Map.of("n", "int", "b", "boolean"), Map.of("n", BigInteger.ONE, "b", false));
        Map<String, Object> values = new HashMap<>();
        for (ConfigElementBase e : tab.elements)
            values.put(e.id, e.value);
        assertEquals(Map.of("n", BigInteger.ONE, "b", true), values);
        tab.file().saveTab(tab);
        assertEquals(Set.of("n", "b"), JsonParser.parseString(Files.readString(dir.resolve("config/t.json"))).getAsJsonObject().keySet());
    }

    /**
     * Each type is written in the file's form: an int as a string, a key as its KEYSYM, MOUSE and
     * SCANCODE lists.
     */
    @Test
    void savingWritesEachTypeInTheFilesForm() throws Exception {
        KeyBind keys = KeyBind.fromMap(Map.of("KEYSYM", List.of(65), "MOUSE", List.of(1)));
        ConfigTab tab = tab(Map.of("i", "int", "k", "key"), Map.of("i", BigInteger.valueOf(7), "k", keys));
        tab.file().saveTab(tab);
        JsonObject json = JsonParser.parseString(Files.readString(dir.resolve("config/t.json"))).getAsJsonObject();
        assertEquals(JsonParser.parseString("{\"i\":\"7\",\"k\":{\"KEYSYM\":[65],\"MOUSE\":[1],\"SCANCODE\":[]}}"), json);
    }
}
