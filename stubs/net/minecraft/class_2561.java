/*
 * Stand-in for the game's text: a string with a style.
 */
package net.minecraft;

public interface class_2561 {
    String getString();

    class_2583 method_10866();
}
