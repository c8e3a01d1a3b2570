/*
 * Checks DeathsoundConfig's static sound validation, the resolution of preset and custom names to
 * ids, and the loading and saving of the JSON file at Game.CONFIG_FILE, including fallbacks for a
 * missing, empty or truncated file.
 */
package vz11.deathsound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class DeathsoundConfigTest {
    @Test
    void isValidSound() {
        // Calling play with no lines only triggers Game's static initializer, which starts the
        // client before any config method runs.
        Game.play();
        assertTrue(DeathsoundConfig.isValidSound("thunder"));
        assertTrue(DeathsoundConfig.isValidSound("minecraft:entity.cat.ambient"));
        // A bare path without a namespace is accepted, just like a full id.
        assertTrue(DeathsoundConfig.isValidSound("entity.cat.ambient"));
        assertFalse(DeathsoundConfig.isValidSound("Bad Sound!"));
    }

    @Test
    void getSoundId() {
        Game.play();
        DeathsoundConfig config = new DeathsoundConfig();
        config.customSounds.put("meow", "minecraft:entity.cat.ambient");
        assertEquals("minecraft:block.bell.use", config.getSoundId("bell"));
        assertEquals("minecraft:entity.cat.ambient", config.getSoundId("meow"));
        // A name that is neither a preset nor a custom key comes back unchanged.
        assertEquals("mod:boom", config.getSoundId("mod:boom"));
    }

    @Test
    void loadOrDefault() throws Exception {
        // With no file, loadOrDefault returns defaults and writes them out, which the next
        // assertion reads back.
        Files.deleteIfExists(Game.CONFIG_FILE);
        assertEquals("bell", DeathsoundConfig.loadOrDefault().selectedSound);
        assertTrue(Game.saved().contains("\"volume\": 1.0"));
        DeathsoundConfig config = new DeathsoundConfig();
        config.volume = 0.5f;
        config.customSounds.put("meow", "minecraft:entity.cat.ambient");
        config.save();
        DeathsoundConfig loaded = DeathsoundConfig.loadOrDefault();
        assertEquals(0.5f, loaded.volume);
        assertEquals(config.customSounds, loaded.customSounds);
        // An empty file and a truncated JSON object both fall back to the default volume.
        Files.writeString(Game.CONFIG_FILE, "");
        assertEquals(1.0f, DeathsoundConfig.loadOrDefault().volume);
        Files.writeString(Game.CONFIG_FILE, "{\"volume\": 0.5,");
        assertEquals(1.0f, DeathsoundConfig.loadOrDefault().volume);
        // The broken file is left as written rather than being overwritten with defaults.
        assertEquals("{\"volume\": 0.5,", Game.saved());
    }
}
