// Stand-in for the game's (Minecraft 1.21.1) RenderShape.
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE, MODEL
}
