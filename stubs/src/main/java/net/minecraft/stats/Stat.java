// Stand-in for the game's (Minecraft 1.21.1) Stat.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
