package org.ralrinor.testmod;

import java.util.List;
import java.util.TreeMap;

import net.fabricmc.api.ClientModInitializer;

import org.ralrinor.client.util.InputUtil;
import org.ralrinor.event.Event;
import org.ralrinor.event.EventHandler;

/**
 * A second mod, on the tests' class path only: prints every event it hears, and sets the input blocks that
 * the system properties testmod.blockMouse and testmod.blockKeyboard ask for.
 */
public class TestMod implements ClientModInitializer {
    public void onInitializeClient() {
        for (String type : List.of("screenChange", "mouseButton", "mouseScroll", "mouseMove", "keyPress", "charType"))
            EventHandler.addEvent(type, new Event(args -> System.out.println("event " + type + " " + new TreeMap<>(args))));
        InputUtil.blockMouse = Boolean.getBoolean("testmod.blockMouse");
        InputUtil.blockKeyboard = Boolean.getBoolean("testmod.blockKeyboard");
    }
}
