/*
 * Stand-in for the game's parent element: a click goes to the first child that takes it, which becomes the
 * focused child and is dragged while the left button is held; keys and characters go to the focused child,
 * the wheel to the child under the cursor.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_362 implements class_364 {
    private class_364 focused;
    private boolean dragging;

    public abstract List<? extends class_364> method_25396();

    public class_364 method_25336() {
        return focused;
    }

    public void method_25395(class_364 focused) {
        this.focused = focused;
    }

    public void method_25398(boolean dragging) {
        this.dragging = dragging;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : new ArrayList<>(method_25396())) {
            if (child.method_25402(mouseX, mouseY, button)) {
                method_25395(child);
                if (button == 0)
                    method_25398(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        method_25398(false);
        return focused != null && focused.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return focused != null && dragging && button == 0 && focused.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        for (class_364 child : method_25396())
            if (child.method_25405(mouseX, mouseY) && child.method_25401(mouseX, mouseY, amount))
                return true;
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_16803(int keyCode, int scanCode, int modifiers) {
        return focused != null && focused.method_16803(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        return focused != null && focused.method_25400(chr, modifiers);
    }
}
