/*
 * Stand-in for the game's narration builder. There is no narration here.
 */
package net.minecraft;

public interface class_6382 {
}
