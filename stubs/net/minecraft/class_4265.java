/*
 * Stand-in for the game's scrolling list: entries in rows of one height that span the list, starting 4 pixels
 * below its top, moved up by a scroll amount kept between 0 and how far the rows overflow; the wheel
 * scrolls half a row a notch. Only rows inside the list are drawn.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_4265<E extends class_4265.class_4266<E>> extends class_362 implements class_4068 {
    protected final class_310 field_22740;
    protected int field_22742, field_22743, field_19085, field_19086, field_19088, field_19087;
    protected final int field_22741;
    private final List<E> entries = new ArrayList<>();
    private double scrollAmount;

    public class_4265(class_310 client, int width, int height, int top, int bottom, int itemHeight) {
        field_22740 = client;
        field_22742 = width;
        field_22743 = height;
        field_19085 = top;
        field_19086 = bottom;
        field_19088 = 0;
        field_19087 = width;
        field_22741 = itemHeight;
    }

    @Override
    public List<E> method_25396() {
        return entries;
    }

    protected void method_25339() {
        entries.clear();
    }

    protected int method_25321(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    public int method_25322() {
        return field_22742;
    }

    protected int method_25329() {
        return field_19088 + field_22742 - 6;
    }

    protected int method_25317() {
        return entries.size() * field_22741;
    }

    public int method_25331() {
        return Math.max(0, method_25317() - (field_19086 - field_19085 - 4));
    }

    public double method_25341() {
        return scrollAmount;
    }

    public void method_25307(double amount) {
        scrollAmount = Math.max(0, Math.min(amount, method_25331()));
    }

    private int rowLeft() {
        return field_19088 + field_22742 / 2 - method_25322() / 2;
    }

    private int rowTop(int index) {
        return field_19085 + 4 - (int) scrollAmount + index * field_22741;
    }

    /**
     * The entry whose row holds the point, left of the scrollbar; null if none.
     */
    protected final E method_25308(double x, double y) {
        int offset = (int) Math.floor(y - field_19085) - 4 + (int) scrollAmount;
        boolean inRow = x >= rowLeft() && x < rowLeft() + method_25322() && x < method_25329();
        return inRow && offset >= 0 && offset / field_22741 < entries.size() ? entries.get(offset / field_22741) : null;
    }

    /**
     * A click in the list that is on no entry. Nothing happens here.
     */
    protected void method_25310(int x, int y) {}

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= field_19088 && mouseY >= field_19085 && mouseX < field_19087 && mouseY < field_19086;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        method_25307(scrollAmount - amount * field_22741 / 2);
        return true;
    }

    /**
     * Prints, when the rows overflow: scrollbar X,Y 6xH at AMOUNT/MAX
     */
    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        E hovered = method_25308(mouseX, mouseY);
        for (int i = 0; i < entries.size(); i++) {
            int top = rowTop(i);
            if (top >= field_19085 && top + field_22741 <= field_19086)
                entries.get(i).method_25343(matrices, i, top, rowLeft(), method_25322(), field_22741, mouseX, mouseY,
                        entries.get(i) == hovered, delta);
        }
        if (method_25331() > 0)
            class_310.draw("scrollbar %d,%d 6x%d at %d/%d".formatted(method_25329(), field_19085,
                    field_19086 - field_19085, (int) scrollAmount, method_25331()));
    }

    /**
     * Stand-in for an entry of the list: a click goes to the first child that takes it, which becomes focused.
     */
    public abstract static class class_4266<E extends class_4266<E>> implements class_364 {
        private class_364 focused;

        public abstract List<? extends class_364> method_25396();

        public abstract List<? extends class_6379> method_37025();

        public abstract void method_25343(class_4587 matrices, int index, int y, int x, int entryWidth, int entryHeight,
                                          int mouseX, int mouseY, boolean hovered, float delta);

        public void method_25395(class_364 focused) {
            this.focused = focused;
        }

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            for (class_364 child : method_25396()) {
                if (child.method_25402(mouseX, mouseY, button)) {
                    method_25395(child);
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean method_25406(double mouseX, double mouseY, int button) {
            return focused != null && focused.method_25406(mouseX, mouseY, button);
        }
    }
}
