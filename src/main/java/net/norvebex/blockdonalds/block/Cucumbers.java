/*
 * Cucumber crop block with five growth stages, ages 0 to 4, copying wheat's block properties. Its
 * seed item is the registered cucumber seeds. The outline is a small sprout at age 0 and a wider,
 * taller box from age 1 on. A ripe crop can be harvested by hand: it drops its loot and regrows
 * from age 1 instead of age 0.
 */
package net.norvebex.blockdonalds.block;

import net.norvebex.blockdonalds.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Cucumbers extends CropBlock {
    /**
     * max_age is a compile-time constant, so this forward reference reads 4 even though it is
     * declared below. The range 0..4 must stay in step with max_age.
     */
    public static final IntegerProperty age = IntegerProperty.create("age", 0, Cucumbers.max_age);
    public static final int max_age = 4;
    public Cucumbers() {
        super(Properties.ofFullCopy(Blocks.WHEAT));
    }
    @Override protected ItemLike getBaseSeedId() { return ModItems.cucumber_seeds.get(); }
    @Override public IntegerProperty getAgeProperty() { return age; }
    @Override public int getMaxAge() { return max_age; }
    /**
     * Adds only this class's age and does not call super, so the block state carries no other
     * property.
     */
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(age); }
    /**
     * Indexed by age, so it needs max_age + 1 entries. Units are pixels of a 16-pixel block: age 0
     * is a 6x9x6 sprout and ages 1 to 4 share a 12x13x12 box.
     */
    private static final VoxelShape[] shape = new VoxelShape[] {
            box(5, 0, 5, 11, 9, 11),
            box(2, 0, 2, 14, 13, 14),
            box(2, 0, 2, 14, 13, 14),
            box(2, 0, 2, 14, 13, 14),
            box(2, 0, 2, 14, 13, 14)
    };
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // getAge reads the overridden age property, so for example age 3 returns shape[3].
        return shape[getAge(state)];
    }
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Harvest when fully grown, dropping the produce and resetting the crop to age 1
        if (state.getValue(age) == max_age) {
            // Passing true spawns the block's drops and leaves air, which the next call fills
            // again.
            level.destroyBlock(pos, true);
            // UPDATE_ALL updates neighbours and syncs clients; the replanted crop keeps every other
            // property of the old state.
            level.setBlock(pos, state.setValue(age, 1), Block.UPDATE_ALL);
            return InteractionResult.SUCCESS;
        }
        // Unripe crops return PASS, so the click falls through to other handling.
        return InteractionResult.PASS;
    }
}
