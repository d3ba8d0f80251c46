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
 * then Debug key; Config UI: Colour of false, then Colour of true.
 */
class ConfigScreenTest {
    @TempDir
    Path dir;

    private String file(String name) throws Exception {
        return Files.readString(dir.resolve("config/ulib/" + name));
    }

    /** J8 */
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
