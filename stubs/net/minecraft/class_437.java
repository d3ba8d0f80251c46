/*
 * Stand-in for the game's screen: a title, the window's size, children added by the screen's init, and a
 * render that draws its drawable children. Escape closes it when it should.
 */
package net.minecraft;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_ESCAPE;

import java.util.ArrayList;
import java.util.List;

public class class_437 extends class_362 implements class_4068 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();

    public class_437(class_2561 title) {
        field_22785 = title;
    }

    /**
     * Sets the size, then builds the screen anew.
     */
    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_37067();
        method_25395(null);
        method_25426();
    }

    protected void method_25426() {}

    public void method_25393() {}

    public boolean method_25422() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    /**
     * The background is left undrawn in this stub, while the game's screen paints one behind its
     * widgets.
     */
    public void method_25420(class_4587 matrices) {}

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_4068 drawable : drawables)
            drawable.method_25394(matrices, mouseX, mouseY, delta);
    }

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        drawables.add(child);
        children.add(child);
        return child;
    }

    protected void method_37066(class_364 child) {
        drawables.remove(child);
        children.remove(child);
    }

    protected void method_37067() {
        drawables.clear();
        children.clear();
    }

    @Override
    public List<? extends class_364> method_25396() {
        return children;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Tab does not move focus among the children in this stub, unlike the game's screen, which
        // cycles focus when Tab is pressed.
        if (keyCode == GLFW_KEY_ESCAPE && method_25422()) {
            method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    public static void method_27534(class_4587 matrices, class_327 renderer, class_2561 text, int centerX, int y, int color) {
        String s = text.getString();
        renderer.method_1729(matrices, s, centerX - renderer.method_1727(s) / 2f, y, color);
    }
}
