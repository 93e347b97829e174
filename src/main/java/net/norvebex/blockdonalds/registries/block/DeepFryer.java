/*
 * A horizontally facing block backed by a DeepFryerEntity, which holds the food and its timing.
 * While _filled is false, using it with an item that has a DeepFryingRecipe passes the stack and
 * the recipe's get_time to the entity's PlaceFood. While _filled is true, using it gives the
 * player each stack from get_finished_items. Ticks go to DeepFryerEntity.ClientTick or ServerTick,
 * chosen by m_5776_. When the block is replaced by a different block, the entity's get_items are
 * dropped through Containers.
 */
package net.norvebex.blockdonalds.registries.block;

import java.util.Optional;

import net.norvebex.blockdonalds.registries.ModBlockEntities;
import net.norvebex.blockdonalds.registries.block.entity.DeepFryerEntity;
import net.norvebex.blockdonalds.registries.recipe.DeepFryingRecipe;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class DeepFryer extends BaseEntityBlock
{
    public static final DirectionProperty _facing = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty _active = BooleanProperty.m_61465_("active");
    public static final BooleanProperty _filled = BooleanProperty.m_61465_("filled");

    public DeepFryer()
    {
        super(Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60978_(1.0F).m_60955_());

        // Defaults are NORTH, not active and not filled. Every property given a default here must
        // also be added to the builder in m_7926_.
        m_49959_(f_49792_.m_61090_()
            .m_61124_(_facing, Direction.NORTH)
            .m_61124_(_active, false)
            .m_61124_(_filled, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
    {
        // One box for every state, so neither _facing nor the two flags change the outline. It
        // spans 1 to 15 on two axes and 0 to 10 on the third.
        return m_49796_(1, 0, 1, 15, 10, 15);
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state)
    {
        return new DeepFryerEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state)
    {
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
    {
        BlockEntity _entity = level.m_7702_(pos);

        // Any other block entity, or none at all, falls through to the PASS at the end.
        if (_entity instanceof DeepFryerEntity _deep_fryer_entity)
        {
            if (!state.m_61143_(_filled))
            {
                ItemStack _stack = player.m_21120_(hand);
                Optional<DeepFryingRecipe> _recipe = _deep_fryer_entity.get_recipe(_stack);

                // A held stack with no matching recipe gives PASS rather than FAIL.
                if (_recipe.isPresent())
                {
                    // When f_35937_ is set, PlaceFood receives a copy, so whatever it does to that
                    // stack leaves the held stack as it was. A false return from PlaceFood also
                    // yields PASS.
                    if (_deep_fryer_entity.PlaceFood(player, player.m_150110_().f_35937_ ? _stack.m_41777_() : _stack, _recipe.get().get_time()))
                        return InteractionResult.SUCCESS;
                    else
                        return InteractionResult.PASS;
                }
                else
                {
                    return InteractionResult.PASS;
                }
            }
            else
            {
                // Items are handed out only on the side where m_5776_ is false, the same test that
                // selects ServerTick for ticking, yet both sides return SUCCESS.
                if (!level.m_5776_())
                {
                    // Each finished stack is handed out before the stored one is shrunk by its whole
                    // count. Update runs after every stack, not once at the end.
                    for (ItemStack _i_stack : _deep_fryer_entity.get_finished_items())
                    {
                        // One copy is offered to the inventory and, if refused, a second fresh
                        // copy is dropped, so the stored stack object itself never leaves the
                        // entity.
                        if (!player.m_150109_().m_36054_(_i_stack.m_41777_()))
                            player.m_36176_(_i_stack.m_41777_(), false);

                        _i_stack.m_41774_(_i_stack.m_41613_());
                        _deep_fryer_entity.Update();
                    }
                }

                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.PASS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState new_state, boolean is_moving)
    {
        // Both the Containers drop and the super call sit inside this check, so a new state that
        // passes m_60713_ for this block skips both.
        if (!state.m_60713_(new_state.m_60734_()))
        {
            BlockEntity _entity = level.m_7702_(pos);

            if (_entity instanceof DeepFryerEntity)
                Containers.m_19010_(level, pos, ((DeepFryerEntity)_entity).get_items());

            super.m_6810_(state, level, pos, new_state, is_moving);
        }
    }

    public static void MakeParticles(Level level, BlockPos pos)
    {
        // Adds 0.5 to each of the three position coordinates and passes 0, 0.07 and 0 as the last
        // three arguments.
        level.m_6485_(ParticleTypes.f_123777_, true, (double)pos.m_123341_() + 0.5D, (double)pos.m_123342_() + 0.5D, (double)pos.m_123343_() + 0.5D, 0D, 0.07D, 0D);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type)
    {
        // Both branches check type against ModBlockEntities._deep_fryer through m_152132_. Only
        // the tick target differs, chosen from m_5776_ on each call.
        return level.m_5776_() ? m_152132_(type, ModBlockEntities._deep_fryer.get(), (tick_level, tick_pos, tick_state, tick_entity) -> DeepFryerEntity.ClientTick(tick_level, tick_pos, tick_state, tick_entity))
                               : m_152132_(type, ModBlockEntities._deep_fryer.get(), (tick_level, tick_pos, tick_state, tick_entity) -> DeepFryerEntity.ServerTick(tick_level, tick_pos, tick_state, tick_entity));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        builder.m_61104_(_facing, _active, _filled);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context)
    {
        return super.m_5573_(context).m_61124_(_facing, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation)
    {
        return state.m_61124_(_facing, rotation.m_55954_(state.m_61143_(_facing)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror)
    {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(_facing)));
    }
}
