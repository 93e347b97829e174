// Stand-in for the game's (Minecraft 1.21.1) Component: a translatable text, resolved through the loaded language.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class Component {
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public String getString() {
        return Language.getInstance().getOrDefault(key);
    }

    @Override public String toString() { return "translation{key='" + key + "'}"; }
}
