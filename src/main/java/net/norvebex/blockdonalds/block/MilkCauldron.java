package net.norvebex.blockdonalds.registries.block;

import net.norvebex.blockdonalds.registries.ModBlockEntities;
import net.norvebex.blockdonalds.registries.block.entity.MilkCauldronEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A cauldron-like block with a _fermented flag. Only a fermented one gets a ticker, which drives
 * MilkCauldronEntity.Tick.
 */
public class MilkCauldron extends BaseEntityBlock
{
    public static final BooleanProperty _fermented = BooleanProperty.m_61465_("fermented");

    public MilkCauldron()
    {
        super(Properties.m_60926_(Blocks.f_50256_));

        m_49959_(f_49792_.m_61090_().m_61124_(_fermented, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
    {
        // This uses the same combination as CheeseCauldron, except the last box starts at 4
        // instead of 15, leaving a cut 12 units deep instead of 1.
        return Shapes.m_83113_(Shapes.m_83144_(), Shapes.m_83124_(
            m_49796_(0D, 0D,  4D,  16D,  3D, 12D),
            m_49796_(4D, 0D,  0D,  12D,  3D, 16D),
            m_49796_(2D, 0D,  2D,  14D,  3D, 14D),
            m_49796_(2D, 4D, 2D,  14D, 16D, 14D)
        ), BooleanOp.f_82685_);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
    {
        ItemStack _stack = player.m_21120_(hand);
        // This branch is checked first, so an Items.f_42446_ stack empties the cauldron whether or
        // not it is fermented. ItemUtils.m_41813_ decides what replaces the held item, with an
        // Items.f_42455_ stack as the result.
        if (_stack.m_150930_(Items.f_42446_))
        {
            player.m_21008_(hand, ItemUtils.m_41813_(_stack, player, new ItemStack(Items.f_42455_)));

            level.m_7731_(pos, Blocks.f_50256_.m_49966_(), 2);
            level.m_247517_(null, pos, SoundEvents.f_11781_, SoundSource.BLOCKS);
            player.m_36220_(Stats.f_12944_);

            return InteractionResult.SUCCESS;
        }
        else if (_stack.m_150930_(Items.f_42588_) && !state.m_61143_(_fermented))
        {
            // One item is used up unless the player's f_35937_ flag is set.
            if (!player.m_150110_().f_35937_)
                _stack.m_41774_(1);

            level.m_7731_(pos, state.m_61124_(_fermented, true), 2);
            level.m_247517_(null, pos, SoundEvents.f_11781_, SoundSource.BLOCKS);
            player.m_36220_(Stats.f_12944_);

            return InteractionResult.SUCCESS;
        }

        // Any other item, or an empty hand, returns FAIL rather than PASS.
        return InteractionResult.FAIL;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        builder.m_61104_(_fermented);
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player)
    {
        // Returns Items.f_42544_ rather than this block, the same as CheeseCauldron.
        return new ItemStack(Items.f_42544_);
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state)
    {
        return new MilkCauldronEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state)
    {
        return RenderShape.MODEL;
    }

    // Only fermented cauldrons tick, and only on the server
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> block_entity_type)
    {
        return !level.m_5776_() && state.m_61143_(_fermented) ? m_152132_(block_entity_type, ModBlockEntities._milk_cauldron.get(), (tick_level, tick_pos, tick_state, tick_entity) -> MilkCauldronEntity.Tick(tick_level, tick_pos, tick_state, tick_entity)) : null;
    }
}
