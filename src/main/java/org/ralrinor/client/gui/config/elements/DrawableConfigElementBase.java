/*
 * Draws one config entry, made of a reset control plus the editing widgets a subclass adds, and
 * routes clicks, characters and key presses to them. create picks the subclass from the element's
 * type string. Each entry edits a working copy in temp: updateValue loads it from the
 * ConfigElementBase, and save writes it back. y and entryH must be set before drawing, because
 * every draw override centres its widgets from them.
 */
package org.ralrinor.client.gui.config.elements;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_6379;

import org.ralrinor.client.util.ConfigElementBase;
import org.ralrinor.client.util.ConfigTab;

public class DrawableConfigElementBase implements class_4068, class_364 {
    public static final int BOX_W = 150;
    public static final int BOX_H = 20;
    /**
     * 24, the 20-unit box plus 4.
     */
    public static final int ENTRY_H = BOX_H + 4;
    /**
     * Row height of this entry; widgets are centred in it as y + entryH / 2 - height / 2.
     */
    public int entryH;
    public ConfigElementBase value;
    /**
     * Working copy edited by the widgets; it moves to and from value only through updateValue and
     * save.
     */
    public Object temp;
    public class_4185 reset;
    public List<class_364> children = new ArrayList<>();
    /**
     * Child that last took a click; characters and key presses go only to it, and none are handled
     * while it is null.
     */
    public class_364 focus;
    public List<class_6379> selectableChildren = new ArrayList<>();

    public ConfigTab tab;

    /**
     * The steps run in this order: the tab puts the default into value, updateValue copies it into
     * temp and the widgets, then save writes it back.
     */
    public void resetConfig() {
        tab.resetElement(value);
        updateValue();
        save();
    }

    public DrawableConfigElementBase(ConfigElementBase value, ConfigTab tab) {
        this.tab = tab;

        this.value = value;
        temp = value.value;
        // The reset control sits at field_22789 minus 70, is 40 wide and BOX_H tall, and runs
        // resetConfig when pressed.
        reset = new class_4185(class_310.method_1551().field_1755.field_22789 - 70, 0, 40, BOX_H,
                new class_2588("config.reset"), (btn) -> {
            resetConfig();
        });
    }

    /**
     * For example, "key" gives DrawableElementKeybind, while "int", "double" or an unknown type
     * fall through to the text editor.
     */
    public static DrawableConfigElementBase create(String type, ConfigElementBase value, ConfigTab tab) {
        DrawableConfigElementBase r;
        switch (type) {
            case "boolean":
                r = new DrawableElementBoolean(value, tab);
                break;
            case "key":
                r = new DrawableElementKeybind(value, tab);
                break;
            default:
                r = new DrawableElementText(value, tab);
                break;
        }
        return r;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // With entryH 24 and a method_25364 of 20, the control's top lands at y + 2.
        reset.field_22761 = y + (entryH / 2 - reset.method_25364() / 2);
        reset.method_25394(matrices, mouseX, mouseY, delta);
    }

    /**
     * Top of this entry's row, read by every draw override to place its widgets.
     */
    public int y;

    @Override
    public boolean method_25402(double x, double y, int button) {
        // Reset needs button 0 with both of the control's flags set, and the box test is
        // half-open, so a click exactly at the right or bottom edge misses.
        if (button == 0 && this.reset.field_22763 && this.reset.field_22764) {
            if (x >= reset.field_22760 && y >= reset.field_22761 && x < reset.field_22760 + reset.method_25368()
                    && y < reset.field_22761 + reset.method_25364()) {
                reset.method_25306();
                reset.method_25354(class_310.method_1551().method_1483());
                return true;
            }
        }
        // Otherwise the first child whose method_25405 accepts the point becomes focus; a click
        // that hits nothing leaves the old focus in place.
        for (class_364 child : children) {
            if (child.method_25405(x, y)) {
                this.focus = child;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (this.focus != null) {
            return this.focus.method_25400(chr, modifiers);
        } else {
            return false;
        }
    }

    public void updateValue() {
        temp = value.value;
    }

    public void save() {
        value.value = temp;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (this.focus != null) {
            return this.focus.method_25404(keyCode, scanCode, modifiers);
        } else {
            return false;
        }
    }

    /**
     * Only class_342 children get method_1865 each tick.
     */
    public void tick() {
        for (class_364 child : children) {
            if (child instanceof class_342) {
                ((class_342) child).method_1865();
            }
        }
    }

    public List<? extends class_364> children() {
        return children;
    }
}
