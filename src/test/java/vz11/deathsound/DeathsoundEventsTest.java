/*
 * Checks when a death plays the selected sound, using spawn, kill and respawn script lines and
 * comparing the printed [sound] output.
 */
package vz11.deathsound;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DeathsoundEventsTest {
    /**
     * reset sets volume to 0.5, which is why the expected line shows volume 0.5.
     */
    static final String BELL = "[sound] minecraft:block.bell.use volume 0.5 pitch 1.0\n";

    @BeforeEach
    void reset() {
        Game.reset();
        Deathsound.CONFIG.volume = 0.5f;
    }

    @Test
    void playsOncePerDeathWithinRenderDistance() {
        // A second kill of an entity that is already dead plays nothing. After a respawn, a kill
        // plays again.
        assertEquals(BELL, Game.play("spawn z mob 10", "kill z", "kill z"));
        assertEquals(BELL, Game.play("respawn z", "kill z"));
        // An entity 300 units away is beyond the distance limit, so its death is silent.
        assertEquals("", Game.play("spawn far mob 300", "kill far"));
    }

    @Test
    void playersOnlyModeAndUnknownSound() {
        Deathsound.CONFIG.playAllDeaths = false;
        assertEquals("", Game.play("spawn m mob 10", "kill m"));
        assertEquals(BELL, Game.play("spawn p player 10", "kill p"));
        Deathsound.CONFIG.selectedSound = "minecraft:no.such.sound";
        // An id missing from the sound registry plays nothing instead of failing.
        assertEquals("", Game.play("respawn p", "kill p"));
    }
}
