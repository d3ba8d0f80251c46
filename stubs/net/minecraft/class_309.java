/*
 * Stand-in for the game's keyboard: hands key presses, releases and characters to the current screen.
 */
package net.minecraft;

public class class_309 {
    private final class_310 client;

    class_309(class_310 client) {
        this.client = client;
    }

    /**
     * action 1 presses, 2 repeats, 0 releases.
     */
    void method_1466(long window, int key, int scancode, int action, int mods) {
        if (action == 0)
            client.field_1755.method_16803(key, scancode, mods);
        else
            client.field_1755.method_25404(key, scancode, mods);
    }

    void method_1457(long window, int codePoint, int mods) {
        for (char c : Character.toChars(codePoint))
            client.field_1755.method_25400(c, mods);
    }
}
