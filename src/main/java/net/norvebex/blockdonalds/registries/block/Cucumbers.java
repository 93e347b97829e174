/*
 * A crop block with five growth stages, 0 to _max_age, and one shape entry per stage. Using it at
 * the last stage calls m_46961_ on its position, then sets a copy of the state with _age at 1, and
 * returns SUCCESS. At any earlier stage it returns FAIL. The overrides all return the same _age
 * property and _max_age constant, so the stage count, the property range and the shape table must
 * stay in step.
 */
package net.norvebex.blockdonalds.registries.block;

import net.norvebex.blockdonalds.registries.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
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

public class Cucumbers extends CropBlock
{
    public static final int _max_age = 4;
    /**
     * Indexed by m_52305_(state) in the shape method, so its length must stay _max_age + 1, here
     * 5. Entry 0 spans 5 to 11 and reaches 9, while entries 1 to 4 are identical at 2 to 14,
     * reaching 13.
     */
    private static final VoxelShape[] _shape = new VoxelShape[] {
        Block.m_49796_(5D, 0D, 5D, 11D, 9D, 11D),
        Block.m_49796_(2D, 0D, 2D, 14D, 13D, 14D),
        Block.m_49796_(2D, 0D, 2D, 14D, 13D, 14D),
        Block.m_49796_(2D, 0D, 2D, 14D, 13D, 14D),
        Block.m_49796_(2D, 0D, 2D, 14D, 13D, 14D)
    };

    public static final IntegerProperty _age = IntegerProperty.m_61631_("age", 0, _max_age);

    public Cucumbers()
    {
        super(Properties.m_60926_(Blocks.f_50092_));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
    {
        if (state.m_61143_(_age) == _max_age)
        {
            level.m_46961_(pos, true);
            // Going back to 1 rather than 0 leaves a harvested plant at stage 4 three stages short
            // of the next harvest instead of four.
            level.m_7731_(pos, state.m_61124_(_age, 1), 3);

            return InteractionResult.SUCCESS;
        }
        else
        {
            return InteractionResult.FAIL;
        }
    }

    @Override
    protected ItemLike m_6404_()
    {
        return ModItems._cucumber_seeds.get();
    }

    @Override
    public IntegerProperty m_7959_()
    {
        return _age;
    }

    @Override
    public int m_7419_()
    {
        return _max_age;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        builder.m_61104_(_age);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
    {
        return _shape[m_52305_(state)];
    }
}
