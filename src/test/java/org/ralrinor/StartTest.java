package org.ralrinor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mod as the launcher starts it, in a window of 400 by 300: the options screen's mod button sits at
 * 45,188 (150x20), the config screen's Back button at 5,5 (20x20).
 */
class StartTest {
    @TempDir
    Path dir;

    @Test
    void mainEntrypointLogsTheLoadLine() throws Exception {
        assertTrue(Game.run(dir).contains("INFO  UniversalLib - UniversalLib Client 1.0.0 is loaded."));
    }

    @Test
    void optionsButtonOpensTheConfigScreenAndBackReturns() throws Exception {
        List<String> frames = Game.frames(Game.run(dir, "options", "render", "click 120 198", "render", "click 15 15", "render"));
        assertTrue(frames.get(0).contains("button 45,188 150x20 \"Config...\""));
        assertTrue(frames.get(1).startsWith("screen \"Config\""));
        assertTrue(frames.get(2).startsWith("screen \"Options\""));
    }

    @Test
    void modMenuOpensTheConfigScreenOverItsParent() throws Exception {
        List<String> frames = Game.frames(Game.run(dir, "modmenu ulib", "render", "click 15 15", "render"));
        assertTrue(frames.get(0).startsWith("screen \"Config\""));
        assertTrue(frames.get(1).startsWith("screen \"Title screen\""));
    }

    /** The mouse: listeners hear buttons, moves and the wheel */
    @Test
    void mouseFiresItsEvents() throws Exception {
        String out = Game.run(dir, "move 7 9", "click 120 198 1", "scroll 2");
        assertTrue(out.contains("event mouseMove {window=1, x=7.0, y=9.0}"));
        assertTrue(out.contains("event mouseButton {action=1, button=1, mods=0, window=1}"));
        assertTrue(out.contains("event mouseButton {action=0, button=1, mods=0, window=1}"));
        assertTrue(out.contains("event mouseScroll {h=0.0, v=2.0, window=1}"));
    }

    /** With InputUtil.blockMouse set, a listener still hears the click but the screen does not get it */
    @Test
    void blockMouseKeepsClicksFromTheScreen() throws Exception {
        String out = Game.run(dir, List.of("-Dtestmod.blockMouse=true"), "options", "click 120 198", "render");
        assertTrue(out.contains("event mouseButton {action=1, button=0, mods=0, window=1}"));
        assertTrue(Game.frames(out).get(0).startsWith("screen \"Options\""));
    }

    /** The keyboard and the client: listeners hear keys, characters and screen changes */
    @Test
    void keyboardAndScreenChangesFireTheirEvents() throws Exception {
        String out = Game.run(dir, "options", "key 65", "type \u00e9");
        assertTrue(out.contains("event screenChange {screen=net.minecraft.class_429@"));
        assertTrue(out.contains("event keyPress {action=1, key=65, mods=0, scancode=0, window=1}"));
        assertTrue(out.contains("event keyPress {action=0, key=65, mods=0, scancode=0, window=1}"));
        assertTrue(out.contains("event charType {char=233, mods=0, window=1}"));
    }

    /** With InputUtil.blockKeyboard set, Escape no longer closes the options screen */
    @Test
    void blockKeyboardKeepsKeysFromTheScreen() throws Exception {
        String out = Game.run(dir, List.of("-Dtestmod.blockKeyboard=true"), "options", "key 256", "render");
        assertTrue(out.contains("event keyPress {action=1, key=256, mods=0, scancode=0, window=1}"));
        assertTrue(Game.frames(out).get(0).startsWith("screen \"Options\""));
    }
}
