/*
 * Stand-in for the game's widget: a box with a message that can be shown, hidden, enabled and disabled.
 */
package net.minecraft;

/**
 * Unlike the game's widget, a click, release or drag here does nothing and returns false unless a
 * subclass overrides it.
 */
public abstract class class_339 implements class_4068, class_364, class_6379 {
    public int field_22760, field_22761;
    protected final int field_22758, field_22759;
    public boolean field_22763 = true, field_22764 = true;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        field_22760 = x;
        field_22761 = y;
        field_22758 = width;
        field_22759 = height;
        this.message = message;
    }

    public int method_25368() {
        return field_22758;
    }

    public int method_25364() {
        return field_22759;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return field_22763 && field_22764 && mouseX >= field_22760 && mouseY >= field_22761
                && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
    }

    /**
     * There is no sound here.
     */
    public void method_25354(class_1144 soundManager) {}

    protected String box() {
        return field_22760 + "," + field_22761 + " " + field_22758 + "x" + field_22759;
    }
}
