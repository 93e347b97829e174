/*
 * Horizontally facing deep fryer block whose DeepFryerEntity holds the food being fried. Using an
 * item on it while not filled asks the entity for a frying recipe and places one item into each
 * empty slot. Using it while filled hands the player every finished item. The server ticker keeps
 * the active and filled state properties current, the client ticker reads active to emit smoke,
 * and replacing the block with a different one drops the entity's contents.
 */
package net.norvebex.blockdonalds.block;

import com.mojang.serialization.MapCodec;

import net.norvebex.blockdonalds.block.entity.DeepFryerEntity;
import net.norvebex.blockdonalds.registry.ModBlockEntities;
import net.norvebex.bobolib.util.BU;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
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

public class DeepFryer extends BaseEntityBlock {
    /**
     * The codec ignores the decoded properties and builds a default DeepFryer.
     */
    public static final MapCodec<DeepFryer> codec = simpleCodec(props -> new DeepFryer());
    public static final DirectionProperty facing = HorizontalDirectionalBlock.FACING;
    public static final BooleanProperty active = BooleanProperty.create("active");
    public static final BooleanProperty filled = BooleanProperty.create("filled");

    public DeepFryer() {
        // noOcclusion keeps the faces of neighbouring blocks drawn, because the 14x10x14 body does
        // not fill the cube.
        super(Properties.of().mapColor(MapColor.STONE).strength(1).noOcclusion());
        // A placed block starts facing north, idle and empty. All three properties must be
        // registered in createBlockStateDefinition for these setValue calls to work.
        registerDefaultState(stateDefinition.any().setValue(facing, Direction.NORTH).setValue(active, false).setValue(filled, false));
    }

    @Override protected MapCodec<? extends DeepFryer> codec() { return codec; }

    @Override public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // The same box is used for every facing: inset one pixel on each side and ten pixels tall.
        return box(1, 0, 1, 15, 10, 15);
    }

    @Nullable @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new DeepFryerEntity(pos, state);
    }

    /**
     * BaseEntityBlock renders nothing by default; MODEL draws the block's JSON model.
     */
    @Override public RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }

    @Override
    public ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Without a matching block entity the click falls through to default handling.
        if (level.getBlockEntity(pos) instanceof DeepFryerEntity entity) {
            // filled means at least one slot holds a finished item, as set by the server tick.
            if (!state.getValue(filled)) {
                // get_recipe is empty when every slot is occupied, so a full fryer also passes.
                var recipe = entity.get_recipe(stack);
                if (recipe.isPresent()) {
                    // In creative mode a copy is passed, so splitting it leaves the held stack
                    // untouched. The recipe's time becomes each slot's cook time, and PASS is
                    // returned when no slot took an item.
                    return
                    entity.PlaceFood(player, player.getAbilities().instabuild ? stack.copy() : stack, recipe.get().value().time()) ?
                            ItemInteractionResult.SUCCESS :
                            ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
                } else {
                    return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
                }
            } else {
                // Only the server moves items. The client returns SUCCESS without changing
                // anything and learns the new contents from the block update.
                if (!level.isClientSide()) {
                    for (ItemStack i_stack : entity.get_finished_items()) {
                        // get_finished_items returns the slots' own stacks, so shrinking the
                        // original to zero empties that slot for new food while the copy goes to
                        // the player.
                        var new_stack = i_stack.copy();
                        i_stack.shrink(i_stack.getCount());
                        BU.Give(player, new_stack);
                        // Runs once per item, marking the entity dirty and syncing the emptied
                        // slot to clients.
                        entity.Update();
                    }
                }
                return ItemInteractionResult.SUCCESS;
            }
        } else {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState new_state, boolean moved) {
        // The server tick rewrites this block's state almost every tick. Dropping only when the
        // block type changes keeps contents from spilling on those state changes.
        if (!state.is(new_state.getBlock())) {
            BlockEntity blockentity = level.getBlockEntity(pos);
            if (blockentity instanceof DeepFryerEntity) {
                // Drops every slot, both raw and finished food.
                Containers.dropContents(level, pos, ((DeepFryerEntity)blockentity).get_items());
            }
            super.onRemove(state, level, pos, new_state, moved);
        }
    }

    @Nullable @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper yields null when the type is not the deep fryer's, so other block
        // entity types get no ticker.
        return level.isClientSide() ?
                createTickerHelper(
                type,
                ModBlockEntities.deep_fryer.get(),
                (_level, pos, _state, entity) -> {
                    DeepFryerEntity.ClientTick(_level, pos, _state, entity);
                }) :
        createTickerHelper(
                type,
                ModBlockEntities.deep_fryer.get(),
                (_level, pos, _state, entity) -> {
                    DeepFryerEntity.ServerTick(_level, pos, _state, entity);
                });
    }

    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(facing, active, filled);
    }

    /**
     * The block faces opposite to the placer's horizontal look direction, so its front points at
     * the player.
     */
    @Override public BlockState getStateForPlacement(BlockPlaceContext ctx) { return super.getStateForPlacement(ctx).setValue(facing, ctx.getHorizontalDirection().getOpposite()); }

    public BlockState rotate(BlockState state, Rotation rot) {
        // For example, CLOCKWISE_90 turns NORTH into EAST.
        return state.setValue(facing, rot.rotate(state.getValue(facing)));
    }

    public BlockState mirror(BlockState state, Mirror mirror) {
        // The mirror becomes a rotation relative to the current facing: a mirror along the
        // facing's axis gives a half turn, one across it gives none.
        return state.rotate(mirror.getRotation(state.getValue(facing)));
    }
}
