/*
 * A BushBlock whose block properties are all copied from the cucumbers block and whose shape is
 * narrower than a full cube; its codec ignores decoded properties and builds through the same
 * constructor.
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

public class MustardPlant extends BushBlock {
    public static final MapCodec<MustardPlant> codec = simpleCodec(props -> new MustardPlant());
    public MustardPlant() {
        // Properties are copied from the cucumbers block, which must be registered first.
        super(Properties.ofFullCopy(ModBlocks.cucumbers.get()));
    }
    @Override protected MapCodec<? extends BushBlock> codec() { return codec; }
    @Override public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // Units are sixteenths of a block: x and z span 2 to 14 and y spans 0 to 16, giving a
        // full-height 12 by 12 column centred with a 2-unit margin on each side.
        return box(2, 0, 2, 14, 16, 14);
    }
}
