// Stand-in for the game's (Minecraft 1.21.1) StatType: a kind of statistic kept per value.
package net.minecraft.stats;

public class StatType<T> {
    public Stat<T> get(T value) {
        return new Stat<>(this, value);
    }
}
