/*
 * Stand-in for the game's text field: a click on it focuses it (a click elsewhere does not); while focused it
 * takes typed characters at its cursor up to its maximum length, Left and Right move the cursor, and Backspace
 * removes the character before it. Setting the text puts the cursor at its end.
 */
package net.minecraft;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_BACKSPACE;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_RIGHT;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private int cursor;

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        method_1852(text);
    }

    public String method_1882() {
        return text;
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        cursor = this.text.length();
    }

    /**
     * The caret does not blink here.
     */
    public void method_1865() {}

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        focused = method_25405(mouseX, mouseY);
        return focused;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (focused && (keyCode == GLFW_KEY_RIGHT || keyCode == GLFW_KEY_LEFT)) {
            cursor = Math.max(0, Math.min(text.length(), cursor + (keyCode == GLFW_KEY_RIGHT ? 1 : -1)));
            return true;
        }
        if (!focused || keyCode != GLFW_KEY_BACKSPACE || cursor == 0)
            return false;
        text = text.substring(0, cursor - 1) + text.substring(cursor--);
        return true;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!focused || chr < ' ' || chr == 127 || text.length() >= maxLength)
            return false;
        text = text.substring(0, cursor) + chr + text.substring(cursor++);
        return true;
    }

    /**
     * Prints: field X,Y WxH "text" [focused]
     */
    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (field_22764)
            class_310.draw("field " + box() + " \"" + text + "\"" + (focused ? " focused" : ""));
    }
}
