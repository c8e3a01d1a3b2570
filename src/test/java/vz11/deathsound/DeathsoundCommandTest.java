/*
 * Drives the /deathsound chat command through Game.play and checks three things: the printed chat,
 * sound and suggestion lines, the in-memory Deathsound.CONFIG, and the JSON saved to
 * Game.CONFIG_FILE. Before each test, reset installs a fresh default config and closes any screen.
 * The outputs show that a line ending in a tab yields a [suggest] line, which lists completions
 * for the words typed before it.
 */
package vz11.deathsound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DeathsoundCommandTest {
    @BeforeEach
    void reset() {
        // The defaults replace whatever an earlier test changed in CONFIG. The file on disk is not
        // touched here.
        Game.reset();
    }

    @Test
    void loadsFromItsEntrypoints() {
        // The loader marks an id loaded only from a fabric.mod.json it found, so this proves the
        // mod's own descriptor was read at startup.
        assertTrue(FabricLoader.getInstance().isModLoaded("deathsound"));
        assertTrue(Files.exists(Game.CONFIG_FILE));
    }

    @Test
    void setsSoundSavesAndPreviews() throws Exception {
        // A preset name first previews its mapped id at volume and pitch 1.0, then confirms in
        // chat. The quoted full id is unwrapped by the string argument before the command sees it.
        String out = Game.play("/deathsound thunder", "/deathsound \"minecraft:entity.generic.death\"");
        assertTrue(out.startsWith("[sound] minecraft:entity.lightning_bolt.thunder volume 1.0 pitch 1.0\n[chat] Death sound set to: thunder\n"));
        assertTrue(out.contains("[sound] minecraft:entity.generic.death "));
        // The full id given in quotes is what gets persisted, not a preset name.
        assertTrue(Game.saved().contains("\"selectedSound\": \"minecraft:entity.generic.death\""));
    }

    @Test
    void refusesInvalidSoundAndIncompleteCommand() {
        // Quoted, the whole text reaches the command, which rejects it with the preset list.
        // Unquoted, the space makes a second word that no node accepts, so the dispatcher's
        // unknown-command error appears instead.
        assertTrue(Game.play("/deathsound \"Bad Sound!\"").startsWith("[chat] Invalid sound. Valid presets: "));
        assertEquals("[chat] Unknown or incomplete command\n", Game.play("/deathsound Bad Sound!"));
        // mode without all or players stops on a node that has no command to run.
        assertEquals("[chat] Unknown or incomplete command\n", Game.play("/deathsound mode"));
        // Neither refused input changed the selection, so the default bell remains.
        assertEquals("bell", Deathsound.CONFIG.selectedSound);
    }

    @Test
    void setsModeVolumeAndGui() throws Exception {
        String out = Game.play("/deathsound mode players", "/deathsound volume 0.5", "/deathsound volume 3", "/deathsound gui hide");
        // 3 exceeds the volume argument's upper bound of 2.0 and is refused, so the saved volume
        // stays 0.5.
        assertTrue(out.contains("[chat] Float must not be more than 2.0, found 3.0\n"));
        // This check depends on the saved JSON's field order and its two-space pretty printing.
        assertTrue(Game.saved().contains("\"playAllDeaths\": false,\n  \"showButtonInMenu\": false,\n  \"volume\": 0.5"));
        Game.play("/deathsound mode all", "/deathsound gui show");
        assertTrue(Deathsound.CONFIG.playAllDeaths && Deathsound.CONFIG.showButtonInMenu);
    }

    @Test
    void showsStatusPresetsAndCompletions() {
        String out = Game.play("/deathsound", "/deathsound list", "/deathsound mode \t", "/deathsound \t");
        assertTrue(out.startsWith("[chat] DeathSound - Currently using: bell\n[chat] Use /deathsound <sound> "));
        assertTrue(out.contains("[chat] Available sound presets:\n") && out.contains("[chat] - thunder\n"));
        // Completions come back sorted. At the root, subcommand literals are mixed with preset
        // names from the sound argument's provider.
        assertTrue(out.endsWith("[suggest] all, players\n[suggest] anvil, bell, ding, experience, gui, levelup, list, mode, thunder, totem, volume\n"));
    }

    @Test
    void offersAndPlaysCustomSoundsFromTheFile() throws Exception {
        Files.writeString(Game.CONFIG_FILE, "{\"customSounds\": {\"meow\": \"minecraft:entity.cat.ambient\"}}");
        // Reloads from the hand-written file so its custom sound becomes part of the live config.
        Deathsound.CONFIG = DeathsoundConfig.loadOrDefault();
        String out = Game.play("/deathsound list", "/deathsound \t", "/deathsound meow");
        assertTrue(out.contains("[chat] Custom sounds:\n[chat] - meow\n"));
        // The custom name is merged in sorted order among the literals and presets.
        assertTrue(out.contains(" list, meow, mode"));
        assertTrue(out.contains("[sound] minecraft:entity.cat.ambient "));
    }
}
