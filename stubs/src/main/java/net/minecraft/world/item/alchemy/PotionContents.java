// Stand-in for the game's (Minecraft 1.21.1) PotionContents: the potion a potion stack holds.
package net.minecraft.world.item.alchemy;

public record PotionContents(Potion potion) {
    public boolean is(Potion other) {
        return potion == other;
    }
}
