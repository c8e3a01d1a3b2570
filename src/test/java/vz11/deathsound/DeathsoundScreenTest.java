/*
 * Exercises the config screen reached from the pause menu and from the Mod Menu entry. It covers
 * the added pause-menu button, the widget labels, saving, leaving without saving, translated menu
 * labels, and the cases where no button is added. Each opened screen prints as a [screen] line
 * listing its button labels in order.
 */
package vz11.deathsound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_310;
import net.minecraft.class_433;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DeathsoundScreenTest {
    /**
     * These are the vanilla pause menu's buttons. The mod's button, when added, comes after them.
     */
    static final String PAUSE_MENU = "[screen] Game Menu: [Back to Game] [Advancements] [Options...] [Save and Quit to Title]";

    @BeforeEach
    void reset() {
        Game.reset();
    }

    @Test
    void pauseMenuButtonOpensConfigScreenThatSaves() throws Exception {
        assertEquals(PAUSE_MENU + " [DeathSound Config]\n", Game.play("esc"));
        // Test Sound is clicked before the volume slide, so its preview still plays at volume 1.0.
        // The later clicks hide the menu button and then save.
        String out = Game.play("click DeathSound", "click Sound:", "click Test Sound", "slide Volume 0.25", "click Menu Button", "click Save Settings");
        assertTrue(out.startsWith("[screen] DeathSound Configuration: [DeathSound Settings] [Sound: bell] [Test Sound] [Mode: All Deaths]"));
        assertTrue(out.contains("[sound] " + Deathsound.CONFIG.getSoundId(Deathsound.CONFIG.selectedSound) + " volume 1.0"));
        // Saving returns to the pause menu. The volume and pitch labels show their values as
        // percentages, for example 0.25 becomes 25%.
        assertTrue(out.contains("[Volume: 25%] [Pitch: 100%] [Menu Button: Hidden] [Save Settings]\n" + PAUSE_MENU + "\n"));
        assertTrue(Game.saved().contains("\"showButtonInMenu\": false,\n  \"volume\": 0.25"));
    }

    @Test
    void escAndModMenuGoBackToTheParentWithoutSaving() throws Exception {
        String saved = Game.saved();
        // This pitch change is never saved.
        Game.play("esc", "click DeathSound", "slide Pitch 0.5");
        assertEquals(PAUSE_MENU + " [DeathSound Config]\n", Game.play("esc"));
        // Here the config screen opens as Mod Menu would. Pressing esc from it lands back on the
        // pause menu that was open before.
        assertTrue(Game.play("modmenu").startsWith("[screen] DeathSound Configuration: "));
        assertTrue(Game.play("esc").startsWith(PAUSE_MENU));
        // The file is unchanged, so leaving by esc from either entry never saves.
        assertEquals(saved, Game.saved());
    }

    @Test
    void pauseMenuButtonInAnotherLanguage() {
        Game.play("translate menu.options Optionen...", "translate gui.advancements Fortschritte");
        // The button still appears at the end when the labels beside it are translated.
        assertTrue(Game.play("esc").endsWith("[Optionen...] [Save and Quit to Title] [DeathSound Config]\n"));
        // Restores the English labels, because the language map is static and shared with later
        // tests.
        Game.play("translate menu.options Options...", "translate gui.advancements Advancements");
    }

    @Test
    void noButtonWhenHiddenOrWithoutMenuButtons() {
        Deathsound.CONFIG.showButtonInMenu = false;
        assertEquals(PAUSE_MENU + "\n", Game.play("esc"));
        Deathsound.CONFIG.showButtonInMenu = true;
        // A pause menu built with false shows no buttons, and the config button is not added to it
        // either.
        class_310.method_1551().method_1507(new class_433(false));
        // An empty line runs nothing but still prints the open screen.
        assertEquals("[screen] Game Menu: \n", Game.play(""));
    }
}
