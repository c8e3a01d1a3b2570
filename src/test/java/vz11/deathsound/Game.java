/*
 * A harness that starts the client once in its static initializer, then runs script lines through
 * Main.play and returns everything they printed to System.out as one string. reset gives tests a
 * fresh default config and no open screen, and saved reads the config file's current text.
 */
package vz11.deathsound;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;

final class Game {
    static final Path CONFIG_FILE = Path.of("run/config/deathsound.json");

    static {
        try {
            Main.start();
        } catch (Exception e) {
            // A startup failure makes the Game class fail to initialize, so every test that uses
            // it fails.
            throw new IllegalStateException(e);
        }
    }

    static void reset() {
        Deathsound.CONFIG = new DeathsoundConfig();
        // Passing null closes any open screen; with null there is no init and no after-init event.
        class_310.method_1551().method_1507(null);
    }

    static String play(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The autoflushing stream writes into the buffer. The original stdout is put back in
        // finally, even if a line throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            for (String line : lines) {
                Main.play(line);
            }
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    static String saved() throws IOException {
        return Files.readString(CONFIG_FILE);
    }
}
