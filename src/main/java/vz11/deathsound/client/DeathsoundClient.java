/*
 * Adds a "DeathSound Config" button to screens of type class_433 when the config's
 * showButtonInMenu flag is set. After each initialization of such a screen, it hooks that screen's
 * render pass. On every frame it checks the button list. If no label contains "DeathSound" and
 * some button shows the translated Options or Advancements text, it appends a button that opens
 * DeathsoundConfigScreen with the current screen as its parent.
 */
package vz11.deathsound.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_433;

import vz11.deathsound.Deathsound;
import vz11.deathsound.gui.DeathsoundConfigScreen;

public class DeathsoundClient implements ClientModInitializer {
    
    @Override
    public void onInitializeClient() {
        // Only catches failures while registering the listener; errors raised later inside the
        // callbacks are handled by the inner try.
        try {
        // Use the AFTER_INIT event to add buttons to existing screens
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // The flag is read when the screen is initialized, so changing it takes effect the
            // next time such a screen opens or reinitializes.
            if (screen instanceof class_433 && Deathsound.CONFIG.showButtonInMenu) {
                // Add event to render after screen is initialized
                ScreenEvents.afterRender(screen).register((currentScreen, context, mouseX, mouseY, tickDelta) -> {
                    try {
                        // Check if button already exists to avoid duplicates
                        if (!Screens.getButtons(currentScreen).stream()
                            .anyMatch(b -> b.method_25369().getString().contains("DeathSound"))) {
                            
                            int buttonWidth = 98;
                            
                            // Only add the button when an Options or Advancements button is present
                            class_339 referenceButton = null;
                            for (class_339 button : Screens.getButtons(currentScreen)) {
                                String buttonText = button.method_25369().getString();
                                // Matches by translated text, so the check follows the client
                                // language; the found button only gates adding, and its position
                                // is not used.
                                if (buttonText.contains(class_2561.method_43471("menu.options").getString()) || buttonText.contains(class_2561.method_43471("gui.advancements").getString())) {
                                    referenceButton = button;
                                    break;
                                }
                            }
                            
                            if (referenceButton != null) {
                                // Place in bottom-right corner with some padding
                                int x = scaledWidth - buttonWidth - 10; // 10 pixels from right edge
                                int y = scaledHeight - 30; // 30 pixels from bottom
                                
                                class_4185 button = class_4185.method_46430(
                                    class_2561.method_43470("DeathSound Config"),
                                    b -> client.method_1507(new DeathsoundConfigScreen(currentScreen))
                                ).method_46434(x, y, buttonWidth, 20).method_46431();
                                
                                // Add button to screen
                                Screens.getButtons(currentScreen).add(button);
                            }
                        }
                    } catch (Exception e) {
                        // Logged rather than rethrown so a failure doesn't stop rendering; because
                        // this runs per frame, a repeating fault logs once per frame.
                        Deathsound.LOGGER.error("Deathsound error: ", e);
                    }
                });
            }
        });
        } catch (Exception e) {
            Deathsound.LOGGER.error("Deathsound error: ", e);
        }
    }
}
