/*
 * Stand-in for the game's client. It has no window: the screen has a fixed scaled size of 400 by 300, the
 * mouse and keyboard are driven by commands read one a line from standard input, and "render" prints what
 * the current screen draws. A frame (a tick and a render nobody sees) follows every command.
 */
package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    public static final int WIDTH = 400, HEIGHT = 300;
    private static final long WINDOW = 1L;
    private static class_310 instance;
    /** Where the screen draws to while "render" runs; null in the frames that are not shown. */
    private static PrintStream out;

    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final File field_1697;
    private final class_1144 soundManager = new class_1144();
    private final class_312 mouse = new class_312(this);
    private final class_309 keyboard = new class_309(this);

    public class_310(File gameDir) {
        instance = this;
        field_1697 = gameDir;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    /**
     * With no world to go back to, no screen means the title screen.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen == null ? new class_437(new class_2585("Title screen")) : screen;
        field_1755.method_25423(this, WIDTH, HEIGHT);
    }

    static void draw(String line) {
        if (out != null)
            out.println(line);
    }

    private void frame(PrintStream to) {
        field_1755.method_25393();
        out = to;
        draw("screen \"" + field_1755.field_22785.getString() + "\"");
        field_1755.method_25394(new class_4587(), (int) mouse.x, (int) mouse.y, 0f);
        out = null;
    }

    private void command(String line) {
        String[] a = line.split("\\s+");
        switch (a[0]) {
            case "render" -> frame(System.out);
            case "options" -> method_1507(new class_429(field_1755));
            case "modmenu" -> {
                ModMenuApi api = FabricLoader.getInstance().getModContainer(a[1]).orElseThrow()
                        .getEntrypoints("modmenu", ModMenuApi.class).get(0);
                method_1507(api.getModConfigScreenFactory().create(field_1755));
            }
            case "move" -> mouse.method_1600(WINDOW, Double.parseDouble(a[1]), Double.parseDouble(a[2]));
            case "press", "release", "click" -> {
                mouse.method_1600(WINDOW, Double.parseDouble(a[1]), Double.parseDouble(a[2]));
                int button = a.length > 3 ? Integer.parseInt(a[3]) : 0;
                if (!a[0].equals("release"))
                    mouse.method_1601(WINDOW, button, 1, 0);
                if (!a[0].equals("press"))
                    mouse.method_1601(WINDOW, button, 0, 0);
            }
            case "scroll" -> mouse.method_1598(WINDOW, 0, Double.parseDouble(a[1]));
            case "key" -> {
                keyboard.method_1466(WINDOW, Integer.parseInt(a[1]), 0, 1, 0);
                keyboard.method_1466(WINDOW, Integer.parseInt(a[1]), 0, 0, 0);
            }
            case "type" -> line.substring(4).trim().codePoints().forEach(c -> keyboard.method_1457(WINDOW, c, 0));
            default -> System.out.println("unknown command: " + a[0]);
        }
    }

    /**
     * Starts as the game does: every mod's "main" entrypoints, then their "client" ones, then the title
     * screen. Then it reads commands until "quit" or the end of input.
     */
    public static void main(String[] args) throws IOException {
        class_310 client = new class_310(new File(System.getProperty("user.dir")));
        for (ModInitializer mod : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class))
            mod.onInitialize();
        for (ClientModInitializer mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class))
            mod.onInitializeClient();
        client.method_1507(null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            if (!line.isBlank())
                client.command(line.trim());
            client.frame(null);
        }
    }
}
