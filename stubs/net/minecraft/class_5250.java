/*
 * Stand-in for the game's text whose style can be set.
 */
package net.minecraft;

public abstract class class_5250 implements class_2561 {
    private class_2583 style = class_2583.field_24360;

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }
}
