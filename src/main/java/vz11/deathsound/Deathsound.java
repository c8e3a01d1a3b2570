/*
 * Entry point run once by Fabric at mod initialization: it loads the settings into the shared
 * static CONFIG, then registers the per-tick death listener and the deathsound command, which both
 * read that field.
 */
package vz11.deathsound;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Deathsound implements ModInitializer {
    public static final String MOD_ID = "deathsound";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static DeathsoundConfig CONFIG;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing DeathSound by ModAuthor");

        // Any exception in these steps is logged, not rethrown, so a failure in loading leaves
        // CONFIG null and skips the registrations after it.
        try {
            // Loaded first because the listener and command handlers dereference CONFIG when they
            // run.
            CONFIG = DeathsoundConfig.loadOrDefault();
            DeathsoundEvents.registerDeathListener();
            DeathsoundCommand.register();

            // This check only writes a log line.
            if (FabricLoader.getInstance().isModLoaded("modmenu")) {
                LOGGER.info("ModMenu integration enabled");
            }
        } catch (Exception e) {
            LOGGER.error("Failed to initialize DeathSound Mod", e);
        }
    }
}
