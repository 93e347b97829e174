// Stand-in for the game's (Minecraft 1.21.1) CollisionContext: no shape here depends on it.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
