/*
 * Registers a deathsound command tree through Fabric's CommandRegistrationCallback, in which each
 * subcommand changes one field of the shared Deathsound.CONFIG and calls save() at once, so the
 * file always matches the last change. The sound argument is checked with
 * DeathsoundConfig.isValidSound before it is stored, and the new sound is then previewed through
 * DeathsoundEvents.playDeathSound. Other branches set the death mode, volume and pause-menu button
 * flag or list the names, and the bare command prints the current sound and usage. Handlers return
 * 1 on success and 0 on rejected input, as Brigadier command results.
 */
package vz11.deathsound;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class DeathsoundCommand {
    /**
     * Handlers read Deathsound.CONFIG only when invoked, so it must be non-null by the time any of
     * them runs.
     */
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registry, environment) -> dispatcher.register(
                class_2170.method_9247("deathsound")
                        .then(class_2170.method_9244("sound", StringArgumentType.string())
                                .suggests((context, builder) -> {
                                    // Built fresh on every suggestion request, so custom sounds
                                    // read from the config appear without registering again.
                                    List<String> allSounds = new ArrayList<>(DeathsoundConfig.SOUND_PRESETS.keySet());
                                    allSounds.addAll(Deathsound.CONFIG.customSounds.keySet());

                                    for (String sound : allSounds) {
                                        builder.suggest(sound);
                                    }
                                    return builder.buildFuture();
                                })
                                .executes(ctx -> {
                                    // StringArgumentType.string() takes one unquoted word or a
                                    // quoted string, and ':' is not allowed unquoted, so a
                                    // namespaced id such as minecraft:block.bell.use has to be
                                    // typed in quotes.
                                    String sound = StringArgumentType.getString(ctx, "sound");
                                    // The check is syntactic: a preset name or anything that
                                    // parses as a namespace/path pair passes, even if no sound is
                                    // registered under it.
                                    if (!DeathsoundConfig.isValidSound(sound)) {
                                        ctx.getSource().method_45068(class_2561.method_43470("§cInvalid sound. Valid presets: §e" +
                                                String.join(", ", DeathsoundConfig.SOUND_PRESETS.keySet())));
                                        // Returning 0 marks the command as failed and leaves the
                                        // config untouched.
                                        return 0;
                                    }

                                    // The name as typed is stored, not the resolved id; getSoundId
                                    // maps it each time a sound plays.
                                    Deathsound.CONFIG.selectedSound = sound;
                                    Deathsound.CONFIG.save();

                                    // The preview is skipped when method_9228 of the source yields
                                    // null.
                                    if (ctx.getSource().method_9228() != null) {
                                        DeathsoundEvents.playDeathSound(ctx.getSource().method_9228());
                                    }

                                    ctx.getSource().method_45068(class_2561.method_43470("§aDeath sound set to: §e" + sound));
                                    return 1;
                                })
                        )
                        .then(class_2170.method_9247("mode")
                                .then(class_2170.method_9247("all")
                                        .executes(ctx -> {
                                            // With this flag true, shouldPlaySound no longer
                                            // filters by entity type, so every qualifying death
                                            // within range plays the sound.
                                            Deathsound.CONFIG.playAllDeaths = true;
                                            Deathsound.CONFIG.save();
                                            ctx.getSource().method_45068(class_2561.method_43470("§aMode set to: §eAll entity deaths"));
                                            return 1;
                                        }))
                                .then(class_2170.method_9247("players")
                                        .executes(ctx -> {
                                            // With this flag false, shouldPlaySound rejects any
                                            // entity that is not a class_1657.
                                            Deathsound.CONFIG.playAllDeaths = false;
                                            Deathsound.CONFIG.save();
                                            ctx.getSource().method_45068(class_2561.method_43470("§aMode set to: §ePlayer deaths only"));
                                            return 1;
                                        }))
                        )
                        .then(class_2170.method_9247("volume")
                                .then(class_2170.method_9244("value", FloatArgumentType.floatArg(0.0f, 2.0f))
                                        .executes(ctx -> {
                                            // Brigadier rejects values outside 0.0 to 2.0 while
                                            // parsing, so this handler never sees them; for
                                            // example 2.5 fails before reaching here.
                                            float volume = FloatArgumentType.getFloat(ctx, "value");
                                            Deathsound.CONFIG.volume = volume;
                                            Deathsound.CONFIG.save();
                                            ctx.getSource().method_45068(class_2561.method_43470("§aVolume set to: §e" + volume));
                                            return 1;
                                        })))
                        .then(class_2170.method_9247("gui")
                                .then(class_2170.method_9247("show")
                                        .executes(ctx -> {
                                            // Only the flag is stored and saved; it takes effect
                                            // wherever showButtonInMenu is read.
                                            Deathsound.CONFIG.showButtonInMenu = true;
                                            Deathsound.CONFIG.save();
                                            ctx.getSource().method_45068(class_2561.method_43470("§aGUI button will now be shown in pause menu"));
                                            return 1;
                                        }))
                                .then(class_2170.method_9247("hide")
                                        .executes(ctx -> {
                                            Deathsound.CONFIG.showButtonInMenu = false;
                                            Deathsound.CONFIG.save();
                                            ctx.getSource().method_45068(class_2561.method_43470("§aGUI button will now be hidden in pause menu"));
                                            return 1;
                                        }))
                        )
                        .then(class_2170.method_9247("list")
                                .executes(ctx -> {
                                    // Presets come first, then custom keys; HashMap iteration
                                    // order is unspecified, so neither group is sorted.
                                    ctx.getSource().method_45068(class_2561.method_43470("§6Available sound presets:"));
                                    for (String preset : DeathsoundConfig.SOUND_PRESETS.keySet()) {
                                        ctx.getSource().method_45068(class_2561.method_43470("§e- " + preset));
                                    }
                                    // The custom heading is left out entirely when no custom
                                    // sounds are configured.
                                    if (!Deathsound.CONFIG.customSounds.isEmpty()) {
                                        ctx.getSource().method_45068(class_2561.method_43470("§6Custom sounds:"));
                                        for (String custom : Deathsound.CONFIG.customSounds.keySet()) {
                                            ctx.getSource().method_45068(class_2561.method_43470("§e- " + custom));
                                        }
                                    }
                                    return 1;
                                }))
                        .executes(ctx -> {
                            // Runs for the command with no argument and shows the stored
                            // selectedSound name, not the id it resolves to.
                            ctx.getSource().method_45068(
                                    class_2561.method_43470("§6DeathSound §7- §eCurrently using: §b" + Deathsound.CONFIG.selectedSound));
                            ctx.getSource().method_45068(
                                    class_2561.method_43470("§7Use §f/deathsound <sound> §7to change the sound"));
                            ctx.getSource().method_45068(
                                    class_2561.method_43470("§7Use §f/deathsound list §7to see available sounds"));
                            ctx.getSource().method_45068(
                                    class_2561.method_43470("§7Use §f/deathsound mode <all|players> §7to change mode"));
                            ctx.getSource().method_45068(
                                    class_2561.method_43470("§7Use §f/deathsound gui <show|hide> §7to toggle GUI button"));
                            return 1;
                        })
        ));
    }
}
