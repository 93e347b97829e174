// Stand-in for the game's (Minecraft 1.21.1) BushBlock: placed like any block here.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

public abstract class BushBlock extends Block {
    protected BushBlock(Properties properties) {
        super(properties);
    }

    @Override protected abstract MapCodec<? extends BushBlock> codec();
}
