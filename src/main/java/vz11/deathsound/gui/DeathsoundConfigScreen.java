/*
 * Edits the shared Deathsound.CONFIG through a column of widgets, then returns to the screen that
 * opened it. Volume, pitch, the test button and the menu-button toggle write to CONFIG as soon as
 * they change. The sound and mode choices reach CONFIG only through saveSettings, which also
 * copies the slider values and persists with save(). method_25419 switches back to the parent
 * without calling save(), so live edits stay in memory only unless Save is pressed. Two anonymous
 * slider subclasses fill the empty hooks of DeathsoundSliderWidget with label text and config
 * writes.
 */
package vz11.deathsound.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;
import net.minecraft.class_7919;

import vz11.deathsound.Deathsound;
import vz11.deathsound.DeathsoundConfig;
import vz11.deathsound.DeathsoundEvents;

public class DeathsoundConfigScreen extends class_437 {
    /**
     * Screen shown again by method_25419 when this one closes.
     */
    private final class_437 parent;
    /**
     * Widgets are kept as fields so saveSettings can read their current values after the user has
     * changed them.
     */
    private class_5676<String> soundSelector;
    private class_5676<Boolean> modeSelector;
    private DeathsoundSliderWidget volumeSlider;
    private DeathsoundSliderWidget pitchSlider;
    
    public DeathsoundConfigScreen(class_437 parent) {
        super(class_2561.method_43470("DeathSound Configuration"));
        this.parent = parent;
    }
    
    @Override
    protected void method_25426() {
        // Every widget is 200 wide at centerX - 100, which centers it; rows step 25 pixels down
        // from startY (60, 85, 110, 135, 160, 185), with Save one row further down at 235.
        int centerX = this.field_22789 / 2;
        int startY = 60;
        int buttonWidth = 200;
        
        // Title label
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("§l§6DeathSound Settings"),
            button -> {}
        ).method_46434(centerX - 100, 20, buttonWidth, 20).method_46431());
        
        // Sound selector
        List<String> soundOptions = new ArrayList<>(DeathsoundConfig.SOUND_PRESETS.keySet());
        // Custom sound names follow the preset names; a custom name equal to a preset name appears
        // twice, since the list is not deduplicated.
        soundOptions.addAll(Deathsound.CONFIG.customSounds.keySet());
        // The current selection is appended when it is neither a preset nor a custom sound, so the
        // selector can still start on it.
        if (!soundOptions.contains(Deathsound.CONFIG.selectedSound)) {
            soundOptions.add(Deathsound.CONFIG.selectedSound);
        }
        
        this.soundSelector = class_5676.<String>method_32606(value -> 
            class_2561.method_43470(value)
        ).method_32620(soundOptions)
         .method_32619(Deathsound.CONFIG.selectedSound)
         .method_32618(value -> class_7919.method_47407(class_2561.method_43470("Select which sound to play on death")))
         .method_35723(centerX - 100, startY, buttonWidth, 20, class_2561.method_43470("Sound"));
        
        this.method_37063(soundSelector);
        
        // Test button
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Test Sound"),
            button -> {
                // Nothing plays while field_1724 is null.
                if (this.field_22787.field_1724 != null) {
                    // Copies the selector's value into CONFIG before playing so the test uses the
                    // shown choice; this change stays in memory even if Save is never pressed.
                    Deathsound.CONFIG.selectedSound = soundSelector.method_32603();
                    DeathsoundEvents.playDeathSound(this.field_22787.field_1724);
                }
            }
        ).method_46434(centerX - 100, startY + 25, buttonWidth, 20)
         .method_46436(class_7919.method_47407(class_2561.method_43470("Play the selected sound")))
         .method_46431());
        
        // Mode selector
        this.modeSelector = class_5676.<Boolean>method_32606(value -> 
            class_2561.method_43470(value ? "All Deaths" : "Player Deaths Only")
        ).method_32624(true, false)
         .method_32619(Deathsound.CONFIG.playAllDeaths)
         .method_32618(value -> class_7919.method_47407(class_2561.method_43470("Choose which deaths trigger sounds")))
         .method_35723(centerX - 100, startY + 50, buttonWidth, 20, class_2561.method_43470("Mode"));
        
        // Unlike the sliders, the mode choice reaches CONFIG only in saveSettings.
        this.method_37063(modeSelector);
        
        // Volume slider
        this.volumeSlider = new DeathsoundSliderWidget(
            centerX - 100, startY + 75, buttonWidth, 20,
            class_2561.method_43470("Volume: " + (int)(Deathsound.CONFIG.volume * 100) + "%"),
            Deathsound.CONFIG.volume
        ) {
            @Override
            protected void method_25346() {
                // Rebuilds the label from the slider's current value so the text follows the
                // handle.
                this.method_25355(class_2561.method_43470("Volume: " + (int)(getValue() * 100) + "%"));
            }
            
            @Override
            public void method_25357(double mouseX, double mouseY) {
                super.method_25357(mouseX, mouseY);
                // After the base class handles the pointer event, the new value is written to
                // CONFIG at once, so the change applies before any save.
                Deathsound.CONFIG.volume = (float)getValue();
            }
            
            @Override
            public void method_25348(double mouseX, double mouseY) {
                super.method_25348(mouseX, mouseY);
                Deathsound.CONFIG.volume = (float)getValue();
            }
            
            @Override
            protected void method_25344() {
                // Also writes the value whenever the base slider invokes this hook, keeping CONFIG
                // in step with the widget.
                Deathsound.CONFIG.volume = (float)getValue();
            }
        };
        this.method_37063(volumeSlider);
        
        // Pitch slider
        this.pitchSlider = new DeathsoundSliderWidget(
            centerX - 100, startY + 100, buttonWidth, 20,
            class_2561.method_43470("Pitch: " + (int)(Deathsound.CONFIG.pitch * 100) + "%"),
            Deathsound.CONFIG.pitch
        ) {
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43470("Pitch: " + (int)(getValue() * 100) + "%"));
            }
            
            @Override
            public void method_25357(double mouseX, double mouseY) {
                super.method_25357(mouseX, mouseY);
                // Mirrors the volume slider, writing to CONFIG.pitch instead.
                Deathsound.CONFIG.pitch = (float)getValue();
            }
            
            @Override
            public void method_25348(double mouseX, double mouseY) {
                super.method_25348(mouseX, mouseY);
                Deathsound.CONFIG.pitch = (float)getValue();
            }
            
            @Override
            protected void method_25344() {
                Deathsound.CONFIG.pitch = (float)getValue();
            }
        };
        this.method_37063(pitchSlider);
        
        // Menu button toggle
        this.method_37063(class_5676.<Boolean>method_32606(value -> 
            class_2561.method_43470(value ? "Shown" : "Hidden")
        ).method_32624(true, false)
         .method_32619(Deathsound.CONFIG.showButtonInMenu)
         .method_32618(value -> class_7919.method_47407(class_2561.method_43470("Show config button in pause menu")))
         .method_32617(centerX - 100, startY + 125, buttonWidth, 20, class_2561.method_43470("Menu Button"), 
             (button, value) -> {
                 // Written to CONFIG immediately and left alone by saveSettings, so it reaches
                 // disk only when save() runs; DeathsoundClient reads it on the next screen
                 // initialization.
                 Deathsound.CONFIG.showButtonInMenu = value;
             }));
        
        // Save button
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Save Settings"),
            button -> {
                // Saving must come first, because method_25419 only switches back to the parent
                // and never saves.
                saveSettings();
                this.method_25419();
            }
        ).method_46434(centerX - 100, startY + 175, buttonWidth, 20).method_46431());
    }
    
    private void saveSettings() {
        // Rereads every widget so CONFIG matches the screen, including values the live handlers
        // already wrote, then persists with save().
        Deathsound.CONFIG.selectedSound = soundSelector.method_32603();
        Deathsound.CONFIG.playAllDeaths = modeSelector.method_32603();
        Deathsound.CONFIG.volume = (float)volumeSlider.getValue();
        Deathsound.CONFIG.pitch = (float)pitchSlider.getValue();
        Deathsound.CONFIG.save();
    }
    
    @Override
    public void method_25419() {
        this.field_22787.method_1507(parent);
    }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background is drawn first, then the widgets, then the title on top at y = 10,
        // centered on field_22789 / 2 in white (0xFFFFFF).
        this.method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);
        
        // Draw title
        context.method_27534(
            this.field_22793, this.field_22785, this.field_22789 / 2, 10, 0xFFFFFF
        );
    }
    
    @Override
    public boolean method_25422() {
        return true;
    }
    
    // Slider that exposes its current value
    private static class DeathsoundSliderWidget extends class_357 {
        public DeathsoundSliderWidget(int x, int y, int width, int height, class_2561 message, double value) {
            super(x, y, width, height, message, value);
        }
        
        public double getValue() {
            return this.field_22753;
        }
        
        /**
         * Left empty so the base slider does nothing here; the anonymous subclasses in
         * method_25426 supply the label and config updates.
         */
        @Override
        protected void method_25346() {
            // Override in subclass
        }
        
        @Override
        protected void method_25344() {
            // Override in subclass
        }
    }
}
