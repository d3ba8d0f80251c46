/*
 * Edits a key-binding setting through a KeyBindButton that records keys. updateValue replaces the
 * button's KeyBind with a fresh copy of value.value and points temp at the same copy, so recording
 * changes only that copy until save stores it. Mouse, key and character events go to the button
 * first, then to the base for reset and focus.
 */
package org.ralrinor.client.gui.config.elements;

import java.util.ArrayList;

import net.minecraft.class_310;
import net.minecraft.class_4587;

import org.ralrinor.client.gui.widget.KeyBindButton;
import org.ralrinor.client.util.ConfigElementBase;
import org.ralrinor.client.util.ConfigElementKeybind;
import org.ralrinor.client.util.ConfigTab;
import org.ralrinor.client.util.KeyBind;

public class DrawableElementKeybind extends DrawableConfigElementBase {
    public KeyBindButton b;

    public DrawableElementKeybind(ConfigElementBase value, ConfigTab tab) {
        super(value, tab);
        // The cast throws ClassCastException unless value is a ConfigElementKeybind, and until
        // updateValue runs, the button edits that element's keyBind in place.
        b = new KeyBindButton(class_310.method_1551().field_1755.field_22789 - 100 - BOX_W, 0, BOX_W, BOX_H, ((ConfigElementKeybind) value).keyBind);
    }

    @Override
    public void save() {
        // temp is the KeyBind the button edits, copied in updateValue.
        if (value instanceof ConfigElementKeybind)
            value.value = temp;
    }

    @Override
    public void updateValue() {
        // The button edits a copy, so the element's value, and the default it may be, change only on
        // save.
        temp = b.keyBind = new KeyBind(new ArrayList<>(((KeyBind) value.value).keys));
        b.updateText();
    }

    @Override
    public boolean method_25402(double x, double y, int button) {
        b.method_25402(x, y, button);
        return super.method_25402(x, y, button);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // The button's own key recording comes from the keyPress event; this call only forwards to
        // method_25404.
        b.method_25404(keyCode, scanCode, modifiers);
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        b.method_25400(chr, modifiers);
        return super.method_25400(chr, modifiers);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);
        b.field_22761 = y + (entryH / 2 - b.method_25364() / 2);
        b.method_25394(matrices, mouseX, mouseY, delta);
    }
}
