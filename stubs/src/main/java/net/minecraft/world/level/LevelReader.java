// Stand-in for the game's (Minecraft 1.21.1) LevelReader.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
