/*
 * Gives ModMenu a factory that builds a DeathsoundConfigScreen around the parent screen, logging
 * errors and falling back to a factory that returns null.
 */
package vz11.deathsound;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import vz11.deathsound.gui.DeathsoundConfigScreen;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        try {
            return parent -> new DeathsoundConfigScreen(parent);
        } catch (Exception e) {
            Deathsound.LOGGER.error("Error creating config screen for ModMenu", e);
            return parent -> null;
        }
    }
}
