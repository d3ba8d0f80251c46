/*
 * Stand-in for the game's literal text.
 */
package net.minecraft;

public class class_2585 extends class_5250 {
    private final String string;

    public class_2585(String string) {
        this.string = string;
    }

    @Override
    public String getString() {
        return string;
    }
}
