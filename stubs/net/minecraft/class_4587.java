/*
 * Stand-in for the game's matrix stack. Nothing is transformed here.
 */
package net.minecraft;

public class class_4587 {
}
