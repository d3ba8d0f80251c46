/*
 * Stand-in for the game's button: a left click on it, while it is active and visible, presses it.
 */
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public void method_25306() {
        onPress.onPress(this);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != 0 || !method_25405(mouseX, mouseY))
            return false;
        method_25354(class_310.method_1551().method_1483());
        method_25306();
        return true;
    }

    /**
     * Prints: button X,Y WxH "label" [#colour of the label] [inactive]
     */
    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (!field_22764)
            return;
        class_5251 color = method_25369().method_10866().method_10973();
        class_310.draw("button " + box() + " \"" + method_25369().getString() + "\""
                + (color == null ? "" : " #%06x".formatted(color.method_27716())) + (field_22763 ? "" : " inactive"));
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
