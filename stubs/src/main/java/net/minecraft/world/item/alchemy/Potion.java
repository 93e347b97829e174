// Stand-in for the game's (Minecraft 1.21.1) Potion.
package net.minecraft.world.item.alchemy;

public record Potion(String name) {
}
