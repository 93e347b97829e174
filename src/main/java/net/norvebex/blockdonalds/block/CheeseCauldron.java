package net.norvebex.blockdonalds.block;

import net.norvebex.blockdonalds.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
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
 * back into Blocks.CAULDRON, whatever the player holds.
 */
public class CheeseCauldron extends Block
{
    public CheeseCauldron()
    {
        super(Properties.ofFullCopy(Blocks.CAULDRON));
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
    {
        // These four boxes match MilkCauldron's except the last one, which spans 15 to 16 here
        // instead of 4 to 16. Keep the first three in step between the two classes.
        return Shapes.join(Shapes.block(), Shapes.or(
            box(0D, 0D,  4D,  16D,  3D, 12D),
            box(4D, 0D,  0D,  12D,  3D, 16D),
            box(2D, 0D,  2D,  14D,  3D, 14D),
            box(2D, 15D, 2D,  14D, 16D, 14D)
        ), BooleanOp.ONLY_FIRST);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit)
    {
        ItemStack _stack = new ItemStack(ModBlocks.cheese_block.get());

        // If add rejects the stack, the same stack goes to drop, so the cheese is still
        // handed out.
        if (!player.getInventory().add(_stack))
            player.drop(_stack, false);

        // Unlike DeepFryer, nothing here checks level.isClientSide(), so these steps run on whichever
        // side calls this method.
        level.setBlock(pos, Blocks.CAULDRON.defaultBlockState(), Block.UPDATE_CLIENTS);
        level.playSound(null, pos, SoundEvents.PARROT_IMITATE_BLAZE, SoundSource.BLOCKS);

        player.awardStat(Stats.USE_CAULDRON);
        return InteractionResult.SUCCESS;
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, LevelReader level, BlockPos pos, Player player)
    {
        // Returns Items.CAULDRON rather than this block, the same as MilkCauldron.
        return new ItemStack(Items.CAULDRON);
    }
}
