package org.ralrinor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The config screen, opened through Mod Menu in a window of 400 by 300. Buttons: Back 5,5, Save 290,5,
 * Refresh 345,5 (50x20), tabs from 20,30 (General 52 wide, then Config UI 64 wide). Rows start at y 54 and
 * are 24 high; in each, the value's box is at x 150 (150x20) and Reset at x 330 (40x20). General: Debug,
 * then Debug key; Config UI: Colour of false, then Colour of true. The test mod opens its own screen on
 * F7 (key 296); with the list scrolled to its end its last row, "text" (empty at first), has its box at
 * 150,278.
 */
class ConfigScreenTest {
    @TempDir
    Path dir;

    private String file(String name) throws Exception {
        return Files.readString(dir.resolve("config/ulib/" + name));
    }

    private void write(String name, String json) throws Exception {
        Files.createDirectories(dir.resolve("config/ulib"));
        Files.writeString(dir.resolve("config/ulib/" + name), json);
    }

    /** A tab button shows its tab and saves the one shown; the strip shifts with > and <, Right and Left; < keeps edits */
    @Test
    void tabButtonsShowTheirTabAndTheStripShifts() throws Exception {
        List<String> frames = Game.frames(Game.run(dir, "modmenu ulib", "click 225 66", "click 109 40", "render",
                "click 390 40", "render", "key 263", "render", "key 262", "render", "click 225 66", "type 5", "click 10 40", "render"));
        assertTrue(frames.get(0).contains("\"Colour of false\"") && frames.get(0).contains("button 20,30 52x20 \"General\"\n"));
        assertTrue(frames.get(0).contains("button 77,30 64x20 \"Config UI\" inactive"));
        assertTrue(file("ulib.json").contains("\"debug\":true"), "the tab shown before is saved");
        assertTrue(file("config_ui.json").contains("\"boolColorFalse\":\"167116805\""), "< keeps the edit");
        for (int i = 1; i < 5; i++)
            assertEquals(i % 2 == 0, frames.get(i).contains("\"General\""), "frame " + i);
    }

    /** The label's colour comes from config_ui */
    @Test
    void booleanRowTogglesAndIsStoredOnSave() throws Exception {
        write("config_ui.json", "{\"boolColorTrue\":\"255\"}");
        List<String> frames = Game.frames(Game.run(dir, "modmenu ulib", "click 225 66", "render", "click 315 15"));
        assertTrue(frames.get(0).contains("button 150,56 150x20 \"True\" #0000ff"));
        assertTrue(file("ulib.json").contains("\"debug\":true"));
    }

    /** Typed text is parsed on Save, text that does not parse keeps the value; text that is not ASCII survives Save and Refresh; Left moves the cursor */
    @Test
    void textRowsAreParsedOnSave() throws Exception {
        write("config_ui.json", "{\"boolColorFalse\":\"1\",\"boolColorTrue\":\"2\"}");
        String out = Game.run(dir, "modmenu ulib", "click 109 40", "click 225 66", "key 259", "type 42", "key 263", "type 1", "click 225 90",
                "key 259", "type 4.2", "click 315 15", "key 296", "move 200 150", "scroll -6", "click 225 288",
                "type caf\u00e9", "click 315 15", "click 370 15", "render");
        assertEquals(JsonParser.parseString("{\"boolColorFalse\":\"412\",\"boolColorTrue\":\"2\"}"),
                JsonParser.parseString(file("config_ui.json")));
        assertTrue(Game.frames(out).get(0).contains("field 150,278 150x20 \"caf\u00e9\""));
    }

    /** Reset on a boolean, a keybind and an int row (saved keys come first, so Colour of true is the first row) */
    @Test
    void resetRestoresTheDefault() throws Exception {
        write("ulib.json", "{\"debug\":true}");
        write("config_ui.json", "{\"boolColorTrue\":\"1\"}");
        List<String> frames = Game.frames(Game.run(dir, "modmenu ulib", "click 225 90", "key 65", "key 256",
                "click 350 66", "click 350 90", "render", "click 315 15", "click 109 40", "click 350 66", "click 315 15"));
        assertTrue(frames.get(0).contains("button 150,56 150x20 \"False\""));
        assertTrue(frames.get(0).contains("button 150,80 150x20 \"NONE\""));
        assertEquals(JsonParser.parseString("{\"debug\":false,\"debug0\":{\"KEYSYM\":[],\"MOUSE\":[],\"SCANCODE\":[]}}"),
                JsonParser.parseString(file("ulib.json")));
        assertTrue(file("config_ui.json").contains("\"boolColorTrue\":\"65280\""));
    }

    /** Refresh drops what is not saved, Save writes, Back saves and returns */
    @Test
    void saveBackAndRefresh() throws Exception {
        List<String> frames = Game.frames(Game.run(dir, "modmenu ulib", "click 225 66", "click 370 15", "render",
                "click 225 66", "click 315 15", "click 370 15", "render", "click 225 66", "click 15 15", "render"));
        assertTrue(frames.get(0).contains("\"False\""));
        assertTrue(frames.get(1).contains("\"True\""));
        assertTrue(frames.get(2).startsWith("screen \"Title screen\""));
        assertTrue(file("ulib.json").contains("\"debug\":false"));
    }

    /** Another mod's screen, with its own file, scrolled by the wheel and by dragging the scrollbar */
    @Test
    void anotherModsScreenScrolls() throws Exception {
        List<String> frames = Game.frames(Game.run(dir, "key 296", "render", "move 200 150", "scroll -1", "render",
                "press 397 100", "move 397 300", "release 397 300", "render", "click 15 15", "render"));
        assertTrue(frames.get(0).contains("button 20,30 34x20 \"Rows\" inactive"));
        assertTrue(frames.get(0).contains("scrollbar 395,50 6x250 at 0/66"));
        assertTrue(frames.get(1).contains("at 12/66"));
        assertTrue(frames.get(2).contains("at 66/66"));
        assertTrue(frames.get(3).startsWith("screen \"Title screen\""));
        assertTrue(Files.readString(dir.resolve("config/testmod.json")).contains("\"row11\":\"11\""));
    }

    @Test
    void keybindRowRecordsKeysAndMouseButtonsUntilEscape() throws Exception {
        List<String> frames = Game.frames(Game.run(dir, "modmenu ulib", "click 225 90", "key 65", "click 100 90",
                "key 262", "render", "key 256", "key 262", "render", "click 315 15"));
        assertTrue(frames.get(0).contains("button 150,80 150x20 \"A+Left Button+Right Arrow\""));
        assertTrue(frames.get(0).contains("\"General\" inactive"), "Right while recording must not shift the tabs");
        assertFalse(frames.get(1).contains("\"General\""), "Right after Escape shifts the tabs");
        assertEquals(JsonParser.parseString("{\"debug\":false,\"debug0\":{\"KEYSYM\":[65,262],\"MOUSE\":[0],\"SCANCODE\":[]}}"),
                JsonParser.parseString(file("ulib.json")));
    }
}
