package org.ralrinor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the launcher as the README does, in a game directory, with the tests' class path (so the test mod is
 * loaded too), feeds it commands and returns all it printed.
 */
final class Game {
    static String run(Path gameDir, List<String> javaOptions, String... commands) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path")));
        command.addAll(javaOptions);
        command.add("net.fabricmc.loader.launch.Launcher");
        Process process = new ProcessBuilder(command).directory(gameDir.toFile()).redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write((String.join("\n", commands) + "\nquit\n").getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        return out;
    }

    static String run(Path gameDir, String... commands) throws Exception {
        return run(gameDir, List.of(), commands);
    }

    /**
     * What each "render" printed, in order: the "screen" line and those up to the next one.
     */
    static List<String> frames(String out) {
        List<String> frames = new ArrayList<>(Arrays.asList(out.split("(?m)^(?=screen \")")));
        frames.remove(0);
        return frames;
    }
}
