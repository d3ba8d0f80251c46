/*
 * Stand-in for the game's sound manager. There is no sound here.
 */
package net.minecraft;

public class class_1144 {
}
