// Stand-in for the game's (Minecraft 1.21.1) Potions.
package net.minecraft.world.item.alchemy;

public class Potions {
    public static final Potion WATER = new Potion("water");
    public static final Potion MUNDANE = new Potion("mundane");
    public static final Potion AWKWARD = new Potion("awkward");
}
