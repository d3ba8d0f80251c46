/*
 * A button that records a key combination into its keyBind. Pressing it while idle starts
 * recording: the keys are cleared and InputUtil.blockKeyboard is set. While recording, each mouse
 * button routed to it and each key from the global "keyPress" event is added once. Escape stops
 * recording and clears the block. The label is redrawn from keyBind.toString(length) after each
 * event.
 */
package org.ralrinor.client.gui.widget;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_ESCAPE;

import net.minecraft.class_2585;
import net.minecraft.class_3675;
import net.minecraft.class_4185;

import org.ralrinor.client.util.InputUtil;
import org.ralrinor.client.util.KeyBind;
import org.ralrinor.client.util.KeyUtil;
import org.ralrinor.event.Event;
import org.ralrinor.event.EventHandler;

public class KeyBindButton extends class_4185 {
    public boolean isChanging;

    public static void press(KeyBindButton button) {
        if (!button.isChanging) {
            button.isChanging = true;
            // Within this class, only Escape in onKeyPress clears this flag again.
            InputUtil.blockKeyboard = true;
            button.keyBind.keys.clear();
        }
        button.updateText();
    }

    public int length;

    public KeyBindButton(int x, int y, int width, int height, KeyBind keyBind) {
        super(x, y, width, height, new class_2585(keyBind.toString()), (btn) -> press((KeyBindButton) btn));
        // Each constructed button registers its own listener.
        EventHandler.addEvent("keyPress", new Event((args) -> {
            onKeyPress((Integer) args.get("key"));
        }));
        this.keyBind = keyBind;
        // Label budget in characters: a width of 150 gives 30.
        length = width / 5;
    }

    public KeyBind keyBind;

    public void addKey(class_3675.class_306 key) {
        // Repeats are ignored, so pressing the same key twice stores it once.
        if (!keyBind.keys.contains(key)) {
            keyBind.keys.add(key);
            updateText();
        }
    }

    public void updateText() {
        method_25355(new class_2585(keyBind.toString(length)));
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (isChanging) {
            // isChanging is checked before super.method_25402 runs, so the click that starts
            // recording through press is not recorded itself.
            addKey(KeyUtil.getKey(button, class_3675.class_307.field_1672));
        }
        updateText();
        return super.method_25402(mouseX, mouseY, button);
    }

    public void onKeyPress(int key) {
        // Escape ends recording
        if (key == GLFW_KEY_ESCAPE) {
            isChanging = false;
            InputUtil.blockKeyboard = false;
        }

        // Escape is never added, because isChanging was just cleared.
        if (isChanging)
            addKey(KeyUtil.getKey(key, class_3675.class_307.field_1668));
        updateText();
    }
}
