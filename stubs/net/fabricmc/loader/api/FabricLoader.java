// Stand-in for Fabric Loader: reads every fabric.mod.json on the class path, marks its id loaded, creates its entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    /**
     * modmenu counts as loaded here even though no mod file stands behind it.
     */
    private final Set<String> loadedMods = new HashSet<>(Set.of("modmenu"));
    private final Map<String, List<String>> entrypoints = new HashMap<>();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return loadedMods.contains(id);
    }

    public void load() throws IOException {
        for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                loadedMods.add(mod.get("id").getAsString());
                if (mod.has("entrypoints")) {
                    for (Map.Entry<String, JsonElement> entry : mod.getAsJsonObject("entrypoints").entrySet()) {
                        // Each entry must be a plain class name. Fabric also accepts objects with
                        // an adapter and a value, which getAsString rejects here.
                        for (JsonElement name : entry.getValue().getAsJsonArray()) {
                            entrypoints.computeIfAbsent(entry.getKey(), key -> new ArrayList<>()).add(name.getAsString());
                        }
                    }
                }
            }
        }
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> instances = new ArrayList<>();
        for (String name : entrypoints.getOrDefault(key, List.of())) {
            instances.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
        }
        return instances;
    }
}
