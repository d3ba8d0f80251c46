/*
 * Stand-in for the game's mouse: hands presses, releases, drags, moves and the wheel at the cursor to the
 * current screen.
 */
package net.minecraft;

public class class_312 {
    private final class_310 client;
    double x, y;
    private int held = -1;

    class_312(class_310 client) {
        this.client = client;
    }

    /**
     * action 1 presses, 0 releases.
     */
    void method_1601(long window, int button, int action, int mods) {
        held = action == 1 ? button : -1;
        if (action == 1)
            client.field_1755.method_25402(x, y, button);
        else
            client.field_1755.method_25406(x, y, button);
    }

    void method_1598(long window, double horizontal, double vertical) {
        client.field_1755.method_25401(x, y, vertical);
    }

    void method_1600(long window, double newX, double newY) {
        double dx = newX - x, dy = newY - y;
        x = newX;
        y = newY;
        client.field_1755.method_16014(x, y);
        if (held >= 0)
            client.field_1755.method_25403(x, y, held, dx, dy);
    }
}
