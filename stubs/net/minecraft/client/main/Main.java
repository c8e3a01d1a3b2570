// Stand-in for the game: loads the mods as Fabric does, joins a world, and plays the lines typed on standard input.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_357;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class Main {
    private static final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private static final Map<String, class_1309> named = new HashMap<>();
    private static class_310 client;
    private static class_2168 source;

    /**
     * Plays lines read from standard input until a line reads quit or input ends, unlike the
     * game's entry point, which parses launch options and opens the client.
     */
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null && !line.equals("quit"); line = input.readLine()) {
            play(line);
        }
    }

    public static void start() throws Exception {
        client = new class_310(new File("run"));
        FabricLoader loader = FabricLoader.getInstance();
        loader.load();
        for (ModInitializer mod : loader.getEntrypoints("main", ModInitializer.class)) {
            mod.onInitialize();
        }
        for (ClientModInitializer mod : loader.getEntrypoints("client", ClientModInitializer.class)) {
            mod.onInitializeClient();
        }
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(0);
        client.field_1687.entities.add(client.field_1724);
        source = new class_2168(client.field_1724);
        // Passes null for the registry access and the environment, which Fabric gives this
        // callback in the game.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
    }

    public static void play(String line) {
        String[] words = line.split(" ");
        class_437 screen = client.field_1755;
        try {
            if (line.endsWith("\t")) {
                System.out.println("[suggest] " + String.join(", ", dispatcher.getCompletionSuggestions(line.substring(1, line.length() - 1), source)));
            } else if (line.startsWith("/")) {
                dispatcher.execute(line.substring(1), source);
            } else if (words[0].equals("spawn")) {
                double distance = Double.parseDouble(words[3]);
                class_1309 entity = words[2].equals("player") ? new class_1657(distance) : new class_1309(distance);
                named.put(words[1], entity);
                client.field_1687.entities.add(entity);
            } else if (words[0].equals("kill") || words[0].equals("respawn")) {
                named.get(words[1]).health = words[0].equals("kill") ? 0 : 20;
            } else if (line.equals("esc")) {
                if (screen == null) {
                    client.method_1507(new class_433(true));
                } else if (screen.method_25422()) {
                    screen.method_25419();
                }
            } else if (words[0].equals("click") || words[0].equals("slide")) {
                String text = words[0].equals("click") ? line.substring(6) : line.substring(6, line.lastIndexOf(' '));
                class_339 widget = screen.buttons.stream().filter(button -> button.method_25369().getString().contains(text)).findFirst().orElseThrow();
                double x = widget.x + widget.width / 2.0;
                if (widget instanceof class_357 && words[0].equals("slide")) {
                    x = widget.x + 4 + Double.parseDouble(words[words.length - 1]) * (widget.width - 8);
                }
                widget.method_25348(x, widget.y + widget.height / 2.0);
                widget.method_25357(x, widget.y + widget.height / 2.0);
            } else if (words[0].equals("translate")) {
                class_2561.language.put(words[1], line.substring(11 + words[1].length()));
            } else if (line.equals("modmenu")) {
                client.method_1507(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(screen));
            } else if (!line.isEmpty()) {
                System.out.println("[game] unknown line: " + line);
            }
        } catch (CommandSyntaxException e) {
            source.method_45068(class_2561.method_43470(e.getMessage()));
        } catch (Exception e) {
            System.out.println("[game] " + e);
        }
        // Fires one end-of-tick event for each played line, where the game ticks twenty times a
        // second whatever the input.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        screen = client.field_1755;
        if (screen != null) {
            class_332 context = new class_332();
            // Renders with the mouse at the origin and a frame delta of zero.
            screen.method_25394(context, 0, 0, 0);
            screen.afterRender.invoker().afterRender(screen, context, 0, 0, 0);
            System.out.println("[screen] " + screen.field_22785.getString() + ": " + screen.buttons.stream()
                    .map(button -> "[" + button.method_25369().getString().replaceAll("§.", "") + "]").collect(Collectors.joining(" ")));
        }
    }
}
