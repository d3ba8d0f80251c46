/*
 * Declares the library's own settings as parallel maps keyed by setting id, builds two ConfigTab
 * objects from JSON files under config/ulib, and registers them on the shared client config
 * screen. registerConfigs must run first: it fills the maps that loadConfig reads, and it installs
 * the refresh action that calls loadConfig again. getConfigFrom then finds a setting by tab id and
 * element id among whatever tabs the screen holds at that moment.
 */
package org.ralrinor.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_2561;
import net.minecraft.class_2588;

import org.apache.logging.log4j.Level;
import org.ralrinor.UniversalLib;
import org.ralrinor.client.gui.config.UniConfigScreen;
import org.ralrinor.client.util.ConfigElementBase;
import org.ralrinor.client.util.ConfigTab;
import org.ralrinor.client.util.KeyBind;

public class ConfigManager
{
    /**
     * Each setting id goes into three maps of one group: its type string here, a translation key
     * in the name map and a default object in the default map. ConfigTab.create receives all three
     * together.
     */
    public static Map<String, String> general_map = new HashMap<>();
    public static Map<String, String> general_name_map = new HashMap<>();
    public static Map<String, Object> general_default_map = new HashMap<>();

    public static Map<String, String> cg_map = new HashMap<>();
    public static Map<String, String> cg_name_map = new HashMap<>();
    public static Map<String, Object> cg_default_map = new HashMap<>();

    public static ConfigTab general;
    public static ConfigTab config_global;

    public static void registerConfigs() {
        try
        {
            general_map.put("debug", "boolean");
            general_name_map.put("debug", "config.debug");
            general_default_map.put("debug", false);

            general_map.put("debug0", "key");
            general_name_map.put("debug0", "config.debug0");
            general_default_map.put("debug0", new KeyBind(new ArrayList<>()));

            cg_map.put("boolColorTrue", "int");
            cg_map.put("boolColorFalse", "int");

            // Colors are parsed from hex as BigInteger, so 00ff00 is 65280 and ff0000 is 16711680.
            cg_default_map.put("boolColorTrue", new BigInteger("00ff00", 16));
            cg_default_map.put("boolColorFalse", new BigInteger("ff0000", 16));

            cg_name_map.put("boolColorTrue", "config.bool_color_true");
            cg_name_map.put("boolColorFalse", "config.bool_color_false");

            // Must follow the map filling above, because loadConfig turns these maps into tabs,
            // and the preInit call after it needs at least one registered tab.
            loadConfig();

            // Skipped when loading throws, which is logged and leaves selectedTab null. The refresh
            // action below is installed either way.
            UniversalLibClient.configScreen.preInit();
        }
        catch (IOException e) {
            UniversalLib.logger.log(Level.ERROR, "Cannot load config", e);
        }

        // A refresh reloads every tab from its file and rebuilds the tab buttons without saving
        // first. Any failure inside it is logged.
        UniversalLibClient.configScreen.SetRefreshAction((screen) -> {
            try
            {
                loadConfig();
                ((UniConfigScreen)screen).onTabChangedNoSave();
            }
            catch (Exception e) {
                UniversalLib.logger.log(Level.ERROR, "Cannot refresh config", e);
            }
        });
    }

    /**
     * Wraps each translation key in a translatable text while keeping the setting id as key. An
     * empty input gives an empty map.
     */
    public static Map<String, class_2561> genNames(Map<String, String> ids) {
        Map<String, class_2561> newMap = new HashMap<>();
        for (Map.Entry<String, String> entry : ids.entrySet()) {
            newMap.put(entry.getKey(), new class_2588(entry.getValue()));
        }
        return newMap;
    }

    /**
     * Each call creates new ConfigTab objects from the files and replaces both static fields and
     * the screen's tabs. Older references to the previous tab objects no longer match what the
     * screen shows.
     */
    public static void loadConfig() throws IOException {
        general = ConfigTab.create("config/ulib/ulib.json", "general", new class_2588("tab.general"), general_map, general_default_map, genNames(general_name_map));
        config_global = ConfigTab.create("config/ulib/config_ui.json", "config_ui", new class_2588("tab.config_ui"), cg_map, cg_default_map, genNames(cg_name_map));

        UniversalLibClient.configScreen.tabList.clear();
        UniConfigScreen.registerConfigTab(general);
        UniConfigScreen.registerConfigTab(config_global);
    }

    /**
     * Linear scan over the screen's tabs and their elements. It returns the first element with a
     * matching id inside a tab with a matching id, and null when either id is absent.
     */
    public static ConfigElementBase getConfigFrom(String tab, String id) {
        for (ConfigTab tb : UniversalLibClient.configScreen.tabList.values()) {
            if (Objects.equals(tb.id, tab)) {
                for (ConfigElementBase ceb : tb.elements) {
                    if (Objects.equals(ceb.id, id)) {
                        return ceb;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads one byte per call until end of file, and decodes the bytes as UTF-8.
     */
    public static String readFromReader(RandomAccessFile file) throws IOException {
        ByteArrayOutputStream builder = new ByteArrayOutputStream();
        // RandomAccessFile.read gives -1 at end of file and otherwise one byte from 0 to 255. The
        // bytes are collected before one UTF-8 decode so that multi-byte characters are not split.
        int read = file.read();
        while (read != -1) {
            builder.write(read);
            read = file.read();
        }
        return builder.toString(StandardCharsets.UTF_8);
    }
}
