// Stand-in for the game's (Minecraft 1.21.1) HitResult.
package net.minecraft.world.phys;

public abstract class HitResult {
}
