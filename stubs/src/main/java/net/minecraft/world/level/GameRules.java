// Stand-in for the game's (Minecraft 1.21.1) GameRules: each rule at its default value.
package net.minecraft.world.level;

public class GameRules {
    public static final Key RULE_RANDOMTICKING = new Key("randomTickSpeed", 3);

    public int getInt(Key key) {
        return key.defaultValue();
    }

    public record Key(String id, int defaultValue) {
    }
}
