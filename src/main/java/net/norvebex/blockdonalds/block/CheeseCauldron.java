package net.norvebex.blockdonalds.registries.block;

import net.norvebex.blockdonalds.registries.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A cheese-filled cauldron block. Any right-click hands out one cheese block and turns this block
 * back into Blocks.f_50256_, whatever the player holds.
 */
public class CheeseCauldron extends Block
{
    public CheeseCauldron()
    {
        super(Properties.m_60926_(Blocks.f_50256_));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
    {
        // These four boxes match MilkCauldron's except the last one, which spans 15 to 16 here
        // instead of 4 to 16. Keep the first three in step between the two classes.
        return Shapes.m_83113_(Shapes.m_83144_(), Shapes.m_83124_(
            m_49796_(0D, 0D,  4D,  16D,  3D, 12D),
            m_49796_(4D, 0D,  0D,  12D,  3D, 16D),
            m_49796_(2D, 0D,  2D,  14D,  3D, 14D),
            m_49796_(2D, 15D, 2D,  14D, 16D, 14D)
        ), BooleanOp.f_82685_);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
    {
        ItemStack _stack = new ItemStack(ModBlocks._cheese_block.get());

        // If m_36054_ rejects the stack, the same stack goes to m_36176_, so the cheese is still
        // handed out.
        if (!player.m_150109_().m_36054_(_stack))
            player.m_36176_(_stack, false);

        // Unlike DeepFryer, nothing here checks level.m_5776_(), so these steps run on whichever
        // side calls this method.
        level.m_7731_(pos, Blocks.f_50256_.m_49966_(), 2);
        level.m_247517_(null, pos, SoundEvents.f_12193_, SoundSource.BLOCKS);

        player.m_36220_(Stats.f_12944_);
        return InteractionResult.SUCCESS;
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player)
    {
        // Returns Items.f_42544_ rather than this block, the same as MilkCauldron.
        return new ItemStack(Items.f_42544_);
    }
}
