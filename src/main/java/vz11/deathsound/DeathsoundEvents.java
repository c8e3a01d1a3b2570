/*
 * Detects deaths by polling at the end of every client tick, scanning the class_1309 entities from
 * client.field_1687.method_18112() and testing method_29504 on each. processedDeaths records UUIDs
 * already handled so an entity seen dead over many ticks plays the sound once, and recentlyDead is
 * refilled each tick with only that tick's new deaths. shouldPlaySound filters by distance and
 * mode, and playDeathSound, also called by the command, resolves the configured id and plays it.
 */
package vz11.deathsound;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1109;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class DeathsoundEvents {
    private static final Set<UUID> recentlyDead = new HashSet<>();
    private static final Set<UUID> processedDeaths = new HashSet<>();

    public static void registerDeathListener() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // While either field is null both sets are emptied, so no history carries over once
            // they are set again.
            if (client.field_1687 == null || client.field_1724 == null) {
                recentlyDead.clear();
                processedDeaths.clear();
                return;
            }

            recentlyDead.clear();
            for (class_1297 entity : client.field_1687.method_18112()) {
                if (entity instanceof class_1309 livingEntity) {
                    boolean isDead = livingEntity.method_29504();

                    // A UUID triggers only on the first tick it is seen dead; repeats are skipped
                    // until it is seen alive.
                    if (isDead && !processedDeaths.contains(entity.method_5667())) {
                        recentlyDead.add(entity.method_5667());
                        processedDeaths.add(entity.method_5667());

                        // The UUID is marked even when the filter rejects it, so moving into range
                        // later does not replay that death.
                        if (shouldPlaySound(entity)) {
                            playDeathSound(entity);
                        }
                    } else if (!isDead) {
                        // alive again (e.g. a respawned player keeps its UUID), so a later death counts
                        processedDeaths.remove(entity.method_5667());
                    }
                }
            }

            // keep the set from growing without bound
            if (processedDeaths.size() > 1000) {
                // Clearing drops all history, so an entity still dead at that moment triggers once
                // more on the next tick.
                processedDeaths.clear();
            }
        });
    }

    private static boolean shouldPlaySound(class_1297 entity) {
        class_310 client = class_310.method_1551();

        // Squared distances avoid a square root; a setting of 12 gives (12*16)^2 = 36864, a
        // 192-block radius from field_1724.
        double distanceSq = client.field_1724.method_5858(entity);
        double renderDistanceSq = Math.pow(client.field_1690.method_42503().method_41753() * 16, 2);

        if (distanceSq > renderDistanceSq) {
            return false;
        }

        if (!Deathsound.CONFIG.playAllDeaths && !(entity instanceof class_1657)) {
            return false;
        }

        return true;
    }

    public static void playDeathSound(class_1297 entity) {
        class_310 client = class_310.method_1551();
        // Resolved on every call, so a changed selection is heard on the next death.
        String soundId = Deathsound.CONFIG.getSoundId(Deathsound.CONFIG.selectedSound);

        try {
            // Same first-colon split as isValidSound, so both accept the same strings.
            String[] parts = soundId.split(":", 2);
            String namespace = parts.length > 1 ? parts[0] : "minecraft";
            String path = parts.length > 1 ? parts[1] : parts[0];
            class_2960 soundIdentifier = class_2960.method_60655(namespace, path);

            class_3414 soundEvent = class_7923.field_41172.method_10223(soundIdentifier);

            // A lookup that yields null plays nothing and prints nothing; only exceptions are
            // reported.
            if (soundEvent != null) {
                client.method_1483().method_4873(class_1109.method_4757(soundEvent, Deathsound.CONFIG.pitch, Deathsound.CONFIG.volume));
            }
        } catch (Exception e) {
            System.err.println("Failed to play death sound: " + e.getMessage());
        }
    }
}
