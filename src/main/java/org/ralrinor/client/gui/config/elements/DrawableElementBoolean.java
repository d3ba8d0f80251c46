/*
 * Edits a boolean setting with one toggle control whose label and colour come from StringUtil. A
 * click flips temp and relabels the control. Nothing reaches the ConfigElementBase until save, and
 * updateValue reloads both temp and the label from it.
 */
package org.ralrinor.client.gui.config.elements;

import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_4587;

import org.ralrinor.client.util.ConfigElementBase;
import org.ralrinor.client.util.ConfigElementBoolean;
import org.ralrinor.client.util.ConfigTab;
import org.ralrinor.client.util.StringUtil;

public class DrawableElementBoolean extends DrawableConfigElementBase {
    public class_4185 b;

    /**
     * Hides the base temp, so this class overrides updateValue and save to read and write this
     * field instead.
     */
    public Boolean temp;

    public DrawableElementBoolean(ConfigElementBase value, ConfigTab tab) {
        super(value, tab);
        // Only Boolean.TRUE counts as true: null, or even the String "true", gives false.
        temp = Boolean.TRUE.equals(value.value);
        b = new class_4185(class_310.method_1551().field_1755.field_22789 - 100 - BOX_W, 0, BOX_W, BOX_H,
                StringUtil.getTextFromBool(temp), (btn) -> {
            temp = !temp;
            btn.method_25355(StringUtil.getTextFromBool(temp));
        });
        children.add(b);
        selectableChildren.add(b);
    }

    @Override
    public void save() {
        // Writes only for a ConfigElementBoolean; for any other element, save leaves the value
        // unchanged.
        if (value instanceof ConfigElementBoolean)
            value.value = temp;
    }

    @Override
    public void updateValue() {
        temp = Boolean.TRUE.equals(value.value);
        b.method_25355(StringUtil.getTextFromBool(temp));
    }

    @Override
    public boolean method_25402(double x, double y, int button) {
        // The toggle sees every click first, and the result returned comes only from the base's
        // reset and focus handling.
        b.method_25402(x, y, button);
        return super.method_25402(x, y, button);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);
        b.field_22761 = y + (entryH / 2 - b.method_25364() / 2);
        b.method_25394(matrices, mouseX, mouseY, delta);
    }
}
