/*
 * Defines a cauldron-shaped block with a fermented flag in its state and a MilkCauldronEntity at
 * its position. Clicks with an item are routed through the item-keyed map in
 * ModCauldronInteraction.milk, and that map's entry decides the result. The block entity only
 * ticks on the server, and only while the state is fermented; ticking then goes to
 * MilkCauldronEntity.Tick.
 */
package net.norvebex.blockdonalds.block;

import com.mojang.serialization.MapCodec;

import net.norvebex.blockdonalds.block.entity.MilkCauldronEntity;
import net.norvebex.blockdonalds.core.ModCauldronInteraction;
import net.norvebex.blockdonalds.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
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
    /**
     * The codec ignores the properties it is given and builds a new block, which copies the
     * cauldron's properties itself.
     */
    public static final MapCodec<MilkCauldron> codec = simpleCodec(props -> new MilkCauldron());
    public static final BooleanProperty _fermented = BooleanProperty.create("fermented");

    public MilkCauldron()
    {
        super(Properties.ofFullCopy(Blocks.CAULDRON));

        // The unfermented state is the default. setValue only works because
        // createBlockStateDefinition adds _fermented, and the super constructor builds
        // stateDefinition from it.
        registerDefaultState(stateDefinition.any().setValue(_fermented, false));
    }

    @Override protected MapCodec<? extends MilkCauldron> codec() { return codec; }

    /**
     * Taking the four boxes out of the full cube leaves walls 2 units thick around a 12 by 12
     * hollow, with a floor 1 unit thick between y 3 and y 4.
     */
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
    {
        // This uses the same combination as CheeseCauldron, except the last box starts at 4
        // instead of 15, leaving a cut 12 units deep instead of 1.
        return Shapes.join(Shapes.block(), Shapes.or(
            box(0D, 0D,  4D,  16D,  3D, 12D),
            box(4D, 0D,  0D,  12D,  3D, 16D),
            box(2D, 0D,  2D,  14D,  3D, 14D),
            box(2D, 4D, 2D,  14D, 16D, 14D)
        ), BooleanOp.ONLY_FIRST);
    }

    @Override
    public ItemInteractionResult useItemOn(ItemStack _stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
    {
        // The held item's interaction comes from ModCauldronInteraction.milk, filled at common
        // setup. Any other item, or an empty hand, returns FAIL rather than PASS.
        var _interactions = ModCauldronInteraction.milk.map();
        // The map is searched twice, once to check the key and once to get it, and the
        // interaction's result is returned unchanged.
        return _interactions.containsKey(_stack.getItem())
            ? _interactions.get(_stack.getItem()).interact(state, level, pos, player, hand, _stack)
            : ItemInteractionResult.FAIL;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
    {
        // _fermented is the only property, so the block has exactly two states.
        builder.add(_fermented);
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, LevelReader level, BlockPos pos, Player player)
    {
        // Returns Items.CAULDRON rather than this block, the same as CheeseCauldron.
        return new ItemStack(Items.CAULDRON);
    }

    @Override
    @Nullable
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state)
    {
        // Every position with this block gets its own new entity.
        return new MilkCauldronEntity(pos, state);
    }

    @Override
    public RenderShape getRenderShape(BlockState state)
    {
        // BaseEntityBlock would otherwise return INVISIBLE, so this override is needed for the
        // block model to be drawn.
        return RenderShape.MODEL;
    }

    // Only fermented cauldrons tick, and only on the server
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> block_entity_type)
    {
        // On the client this returns null. On the server it returns null when unfermented, and
        // when fermented it returns a helper ticker. createTickerHelper also returns null if the
        // requested type is not milk_cauldron.
        return !level.isClientSide() && state.getValue(_fermented) ? createTickerHelper(block_entity_type, ModBlockEntities.milk_cauldron.get(), (tick_level, tick_pos, tick_state, tick_entity) -> MilkCauldronEntity.Tick(tick_level, tick_pos, tick_state, tick_entity)) : null;
    }
}
