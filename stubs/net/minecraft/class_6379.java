/*
 * Stand-in for the game's selectable (a widget that narration can reach). Nothing reads it here.
 */
package net.minecraft;

public interface class_6379 {
}
