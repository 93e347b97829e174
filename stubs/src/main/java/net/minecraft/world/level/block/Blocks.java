// Stand-in for the game's (Minecraft 1.21.1) Blocks: the vanilla blocks the mod names; cauldrons are plain blocks here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = new Block(Properties.of());
    public static final Block CAULDRON = new Block(Properties.of());
    public static final Block WATER_CAULDRON = new Block(Properties.of());
    public static final Block WHEAT = new CropBlock(Properties.of().sound(SoundType.CROP));
    public static final Block WARPED_WART_BLOCK = new Block(Properties.of().sound(SoundType.WART_BLOCK));
}
