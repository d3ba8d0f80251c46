/*
 * Global flags for suspending input; KeyBindButton sets and clears blockKeyboard around key
 * recording.
 */
package org.ralrinor.client.util;

public class InputUtil {

    public static boolean blockMouse = false;
    public static boolean blockMouseScroll = false;
    public static boolean blockKeyboard = false;

}
