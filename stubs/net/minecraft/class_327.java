/*
 * Stand-in for the game's text renderer: every character is 6 pixels wide.
 */
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }

    /**
     * Prints: text X,Y #colour "text". Returns the x after the text.
     */
    public int method_1729(class_4587 matrices, String text, float x, float y, int color) {
        class_310.draw("text %d,%d #%06x \"%s\"".formatted((int) x, (int) y, color & 0xffffff, text));
        return (int) x + method_1727(text);
    }
}
