// Stand-in for the game's (Minecraft 1.21.1) Abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
