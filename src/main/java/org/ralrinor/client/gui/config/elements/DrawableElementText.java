/*
 * Edits every setting that is neither boolean nor key through one class_342 field t. updateValue
 * writes value.value's toString into the field. save hands the field's text to the element's
 * castValue, so the element's type decides how the text is parsed. Typing reaches the field only
 * after a click makes it the focus.
 */
package org.ralrinor.client.gui.config.elements;

import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4587;

import org.ralrinor.client.util.ConfigElementBase;
import org.ralrinor.client.util.ConfigTab;

public class DrawableElementText extends DrawableConfigElementBase {
    public class_342 t;

    public DrawableElementText(ConfigElementBase value, ConfigTab tab) {
        super(value, tab);
        temp = value.value;
        t = new class_342(class_310.method_1551().field_1772,
                class_310.method_1551().field_1755.field_22789 - 100 - BOX_W, 0, BOX_W, BOX_H, new class_2585(""));
        t.method_1880(Integer.MAX_VALUE);
        selectableChildren.add(t);
        children.add(t);
    }

    @Override
    public boolean method_25402(double x, double y, int button) {
        t.method_25402(x, y, button);
        return super.method_25402(x, y, button);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);
        t.field_22761 = y + (entryH / 2 - t.method_25364() / 2);
        t.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        // Only forwards to the base, which sends the character to the focused child.
        return super.method_25400(chr, modifiers);
    }

    @Override
    public void save() {
        // keep the old value when the text can't be parsed
        Object parsed = value.castValue(t.method_1882());
        // For example, "abc" on a ConfigElementInt parses to null and the old value stays, while a
        // plain ConfigElementBase stores the text as is.
        if (parsed != null)
            value.value = parsed;
    }

    @Override
    public void updateValue() {
        // super sets temp, but save here ignores temp and reads the field text; a null value
        // leaves the field's text unchanged.
        super.updateValue();
        if(value.value != null)
            t.method_1852(value.value.toString());
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only forwards to the base, which sends the key to the focused child.
        return super.method_25404(keyCode, scanCode, modifiers);
    }
}
