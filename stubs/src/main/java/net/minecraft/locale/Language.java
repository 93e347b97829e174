// Stand-in for the game's (Minecraft 1.21.1) Language: the loaded mods' en_us translations.
package net.minecraft.locale;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

public class Language {
    private static final Language instance = new Language();
    private final Map<String, String> storage = new HashMap<>();

    public static Language getInstance() {
        return instance;
    }

    /** Adds the entries of one lang JSON file. */
    public void load(InputStream json) {
        JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject()
                .entrySet().forEach(entry -> storage.put(entry.getKey(), entry.getValue().getAsString()));
    }

    public String getOrDefault(String key) {
        return storage.getOrDefault(key, key);
    }
}
