/*
 * Holds the mod's settings as public fields that Gson writes to and reads from
 * config/deathsound.json under the directory from class_310.method_1551().field_1697.
 * loadOrDefault creates the instance once, and save rewrites the whole file after each change.
 * Sound names resolve in order: preset, then customSounds entry, then the string itself as an id.
 */
package vz11.deathsound;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_310;

public class DeathsoundConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Computed in the static initializer, so the class_310.method_1551() call happens the first
     * time this class is used.
     */
    private static final File CONFIG_FILE = new File(
            class_310.method_1551().field_1697, "config/deathsound.json");
    /**
     * Static, so Gson neither writes nor reads it; presets always come from this block, never from
     * the file.
     */
    public static final Map<String, String> SOUND_PRESETS = new HashMap<>();

    static {
        SOUND_PRESETS.put("bell", "minecraft:block.bell.use");
        SOUND_PRESETS.put("experience", "minecraft:entity.experience_orb.pickup");
        SOUND_PRESETS.put("totem", "minecraft:item.totem.use");
        SOUND_PRESETS.put("levelup", "minecraft:entity.player.levelup");
        SOUND_PRESETS.put("anvil", "minecraft:block.anvil.land");
        SOUND_PRESETS.put("thunder", "minecraft:entity.lightning_bolt.thunder");
        SOUND_PRESETS.put("ding", "minecraft:entity.arrow.hit_player");
    }

    /**
     * Gson builds the object through the no-arg constructor, so keys missing from the JSON keep
     * these initial values.
     */
    public String selectedSound = "bell";
    public boolean playAllDeaths = true;
    public boolean showButtonInMenu = true;
    public float volume = 1.0f;
    public float pitch = 1.0f;
    public Map<String, String> customSounds = new HashMap<>();

    public void save() {
        try {
            // Creates the config directory on the first save; FileWriter then truncates and
            // rewrites the file.
            if (!CONFIG_FILE.getParentFile().exists()) {
                CONFIG_FILE.getParentFile().mkdirs();
            }
            try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
                GSON.toJson(this, writer);
            }
        } catch (IOException e) {
            // Errors are only printed, so after a failed write the in-memory settings differ from
            // the file.
            System.err.println("Failed to save DeathSound config: " + e.getMessage());
        }
    }

    public static boolean isValidSound(String sound) {
        if (SOUND_PRESETS.containsKey(sound)) {
            return true;
        }
        try {
            // Splits at the first colon only: "mymod:a:b" gives namespace "mymod" and path "a:b",
            // and "block.bell.use" falls back to namespace "minecraft". A null sound throws here
            // and is caught, returning false.
            String[] parts = sound.split(":", 2);
            String namespace = parts.length > 1 ? parts[0] : "minecraft";
            String path = parts.length > 1 ? parts[1] : parts[0];
            class_2960.method_60655(namespace, path);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public String getSoundId(String sound) {
        // Presets shadow a custom entry with the same key; an unknown name comes back unchanged
        // and is then treated as a raw id.
        if (SOUND_PRESETS.containsKey(sound)) {
            return SOUND_PRESETS.get(sound);
        }
        if (customSounds.containsKey(sound)) {
            return customSounds.get(sound);
        }
        return sound;
    }

    public static DeathsoundConfig loadOrDefault() {
        // A missing file produces defaults and saves them; an unreadable or malformed file returns
        // defaults without saving, so the existing file stays as it is.
        if (CONFIG_FILE.exists()) {
            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                DeathsoundConfig loaded = GSON.fromJson(reader, DeathsoundConfig.class);
                // an empty file yields null; fall back to defaults then
                if (loaded != null) {
                    return loaded;
                }
            } catch (IOException | JsonParseException e) {
                System.err.println("Failed to load DeathSound config: " + e.getMessage());
                return new DeathsoundConfig();
            }
        }
        DeathsoundConfig config = new DeathsoundConfig();
        config.save();
        return config;
    }
}
