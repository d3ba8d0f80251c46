/*
 * Stand-in for the game's input keys. Each type keeps its known keys, with readable names, in its private
 * "map" from code to key, filled from the start; a key keeps its type in its private "type".
 */
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

public class class_3675 {
    public static final class class_306 {
        private final class_307 type;
        private final int code;
        private final class_2561 name;

        private class_306(class_307 type, int code, String name) {
            this.type = type;
            this.code = code;
            // Every name here is fixed literal English text, where the game builds key names
            // through translation keys or the keyboard layout.
            this.name = new class_2585(name);
        }

        public int method_1444() {
            return code;
        }

        public class_2561 method_27445() {
            return name;
        }
    }

    public enum class_307 {
        KEYSYM, SCANCODE, MOUSE;

        public static final class_307 field_1668 = KEYSYM, field_1671 = SCANCODE, field_1672 = MOUSE;
        /**
         * Holds only the codes added below, so SCANCODE stays empty; the game's types create a key
         * for any code on demand.
         */
        private final Int2ObjectMap<class_306> map = new Int2ObjectOpenHashMap<>();

        static {
            for (char c : "',-./0123456789;=ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]`".toCharArray())
                KEYSYM.add(c, String.valueOf(c));
            KEYSYM.add(32, "Space");
            String[] named = {"Escape", "Enter", "Tab", "Backspace", "Insert", "Delete", "Right Arrow", "Left Arrow",
                    "Down Arrow", "Up Arrow", "Page Up", "Page Down", "Home", "End"};
            for (int i = 0; i < named.length; i++)
                KEYSYM.add(256 + i, named[i]);
            for (int i = 1; i <= 25; i++)
                KEYSYM.add(289 + i, "F" + i);
            String[] modifiers = {"Shift", "Control", "Alt"};
            for (int i = 0; i < modifiers.length; i++) {
                KEYSYM.add(340 + i, "Left " + modifiers[i]);
                KEYSYM.add(344 + i, "Right " + modifiers[i]);
            }
            String[] buttons = {"Left Button", "Right Button", "Middle Button"};
            for (int i = 0; i < 8; i++)
                MOUSE.add(i, i < buttons.length ? buttons[i] : "Button " + (i + 1));
        }

        private void add(int code, String name) {
            map.put(code, new class_306(this, code, name));
        }
    }
}
