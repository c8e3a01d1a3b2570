// Stand-in for the game's registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    /**
     * Registering an id again replaces its entry here, whereas the game's registry refuses
     * duplicate ids.
     */
    public void register(class_2960 id, T entry) {
        entries.put(id, entry);
    }

    public T method_10223(class_2960 id) {
        return entries.get(id);
    }
}
