// Stand-in for the game's (Minecraft 1.21.1) MobEffect.
package net.minecraft.world.effect;

public class MobEffect {
}
