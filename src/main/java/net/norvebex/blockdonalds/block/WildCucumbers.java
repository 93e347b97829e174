/*
 * Wild cucumber plant: a BushBlock with no growth stages that copies the cucumber crop's block
 * properties and uses the same outline box as a crop from age 1 onward.
 */
package net.norvebex.blockdonalds.block;

import com.mojang.serialization.MapCodec;

import net.norvebex.blockdonalds.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WildCucumbers extends BushBlock {
    /**
     * The codec ignores the decoded properties and builds a default instance.
     */
    public static final MapCodec<WildCucumbers> codec = simpleCodec(props -> new WildCucumbers());
    public WildCucumbers() {
        // The cucumber crop must already be registered when this constructor runs, because get()
        // resolves its block here.
        super(Properties.ofFullCopy(ModBlocks.cucumbers.get()));
    }
    @Override protected MapCodec<? extends BushBlock> codec() { return codec; }
    @Override public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return box(2, 0, 2, 14, 13, 14);
    }
}
