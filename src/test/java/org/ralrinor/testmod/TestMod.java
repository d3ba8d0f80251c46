package org.ralrinor.testmod;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_F7;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2585;

import org.ralrinor.api.ConfigScreenApi;
import org.ralrinor.client.ConfigManager;
import org.ralrinor.client.gui.config.UniConfigScreen;
import org.ralrinor.client.util.ConfigTab;
import org.ralrinor.client.util.InputUtil;
import org.ralrinor.event.Event;
import org.ralrinor.event.EventHandler;

/**
 * A second mod, on the tests' class path only: prints every event it hears, sets the input blocks that the
 * system properties testmod.blockMouse and testmod.blockKeyboard ask for, and opens its own config screen
 * on F7: one tab, in config/testmod.json, with a string row "text" and int rows "row0" to "row11".
 */
public class TestMod implements ClientModInitializer {
    public void onInitializeClient() {
        for (String type : List.of("screenChange", "mouseButton", "mouseScroll", "mouseMove", "keyPress", "charType"))
            EventHandler.addEvent(type, new Event(args -> System.out.println("event " + type + " " + new TreeMap<>(args))));
        InputUtil.blockMouse = Boolean.getBoolean("testmod.blockMouse");
        InputUtil.blockKeyboard = Boolean.getBoolean("testmod.blockKeyboard");

        UniConfigScreen screen = ConfigScreenApi.createScreen(s -> registerTab((UniConfigScreen) s));
        registerTab(screen);
        EventHandler.addEvent("keyPress", new Event(args -> {
            if ((int) args.get("key") == GLFW_KEY_F7 && (int) args.get("action") == 1)
                ConfigScreenApi.openScreen(screen);
        }));
    }

    private static void registerTab(UniConfigScreen screen) {
        Map<String, String> types = new HashMap<>();
        Map<String, Object> defaults = new HashMap<>();
        types.put("text", "string");
        defaults.put("text", "");
        for (int i = 0; i < 12; i++) {
            types.put("row" + i, "int");
            defaults.put("row" + i, BigInteger.valueOf(i));
        }
        Map<String, String> names = new HashMap<>();
        types.keySet().forEach(id -> names.put(id, id));
        try {
            ConfigScreenApi.registerTabIn(screen, ConfigTab.create("config/testmod.json", "rows", new class_2585("Rows"),
                    types, defaults, ConfigManager.genNames(names)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
