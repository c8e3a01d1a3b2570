// Stand-in for the game's text: a literal string, or a key looked up in the game's language.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    public static final Map<String, String> language = new HashMap<>(Map.of("gui.advancements", "Advancements", "menu.options", "Options..."));
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    /**
     * Resolved once here; game text re-reads the current language.
     */
    public static class_2561 method_43471(String key) {
        return new class_2561(language.getOrDefault(key, key));
    }

    public String getString() {
        return string;
    }
}
