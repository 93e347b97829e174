/*
 * Block entity for the deep fryer: sixteen slots, each holding at most one item, with a per-slot
 * cook time and progress counter. PlaceFood fills empty slots. The server tick counts progress up
 * to the time, swaps the item for its recipe result, and marks the slot finished with progress -1.
 * The block then takes finished items out through get_finished_items. The tick also writes the
 * active and filled properties, which the client tick reads to draw smoke. Items, progress and
 * times are saved to NBT, but only items are sent to clients.
 */
package net.norvebex.blockdonalds.block.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.norvebex.blockdonalds.block.DeepFryer;
import net.norvebex.blockdonalds.recipe.DeepFryingRecipe;
import net.norvebex.blockdonalds.recipe.DeepFryingRecipeInput;
import net.norvebex.blockdonalds.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Clearable;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class DeepFryerEntity extends BlockEntity implements Clearable {
    private static final int slots = 16;
    private final NonNullList<ItemStack> items = NonNullList.withSize(slots, ItemStack.EMPTY);
    /**
     * Total ticks each slot needs, copied from its recipe when food is placed.
     */
    private final int[] time = new int[slots];
    /**
     * Ticks counted so far for each slot; -1 marks a finished slot.
     */
    private final int[] progress = new int[slots];
    /**
     * The cached check remembers the last matched recipe, which speeds up the repeated lookups
     * made every tick.
     */
    private final RecipeManager.CachedCheck<DeepFryingRecipeInput, DeepFryingRecipe> quick_check = RecipeManager.createCheck(DeepFryingRecipe.Type.instance);
    public DeepFryerEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.deep_fryer.get(), pos, state);
    }

    /*
    EVERY TICK:
        Advance the progress of every slot holding something fryable
        Once a slot's progress reaches its cook time, replace the item with the recipe result
        Update the active and filled block states
     */
    public static void ServerTick(Level level, BlockPos pos, BlockState state, DeepFryerEntity entity) {
        // Becomes true when any occupied slot still matches a recipe this tick.
        boolean active_f = false;
        for (int i = 0; i < entity.items.size(); i++) {
            ItemStack stack = entity.items.get(i);
            if (!stack.isEmpty()) {
                DeepFryingRecipeInput input = new DeepFryingRecipeInput(stack);
                var assembled = entity.quick_check.getRecipeFor(input, level).map(recipe -> recipe.value().assemble(input, level.registryAccess()));
                if (assembled.isPresent()) {
                    ItemStack result = assembled.get();
                    active_f = true;
                    // For example, with time 100 progress climbs from 0 by one per tick, and the
                    // slot finishes on the 101st tick after placing.
                    if (entity.progress[i] >= entity.time[i]) {
                        // If the result's feature is disabled, the slot waits at full progress and
                        // is checked again every tick.
                        if (result.isItemEnabled(level.enabledFeatures())) { /* FINISH COOKING, SEND BLOCK UPDATE, MARK DIRTY  */
                            entity.items.set(i, result);

                            entity.progress[i] = -1; // -1 signifies "finished"
                            entity.Update();
                            level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
                            level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(state));
                        }
                    } else {
                        entity.progress[i] += 1;
                    }
                }
            }
        }
        // filled comes from finished items, so an idle fryer holding only finished food is filled
        // but not active.
        var new_state = state.setValue(DeepFryer.active, active_f).setValue(DeepFryer.filled, !entity.get_finished_items().isEmpty());
        level.setBlock(pos, new_state, Block.UPDATE_CLIENTS);
        if (active_f) {
            // Marks the entity dirty only while cooking, so progress gets saved.
            setChanged(level, pos, new_state);
        }
    }
    public static void ClientTick(Level level, BlockPos pos, BlockState state, DeepFryerEntity entity) {
        RandomSource rand = level.random;
        if (state.getValue(DeepFryer.active)) {
            // About an 11% chance per client tick while active. The loop bound is re-rolled on
            // each check, which still gives two or three puffs.
            if (rand.nextFloat() < 0.11f) {
                for (int i = 0; i < rand.nextInt(2) + 2; i++) {
                    // Smoke starts at the block's centre and rises at 0.07 blocks per tick.
                    level.addAlwaysVisibleParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, true, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, 0.0D, 0.07D, 0.0D);

                }
            }
        }
    }
    /**
     * Puts one item into each empty slot, giving each the same cook time and zero progress, and
     * returns whether any slot was filled. split shrinks the caller's stack; entity is used only
     * as the game-event source and may be null.
     */
    public boolean PlaceFood(@Nullable Entity entity, ItemStack stack, int time) {
        boolean placed = false;
        // Stops when the stack runs out; for example, a stack of 5 with 3 empty slots places 3
        // items and leaves 2.
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            var i_stack = items.get(i);
            if (i_stack.isEmpty()) {
                this.time[i] = time;
                progress[i] = 0;
                items.set(i, stack.split(1));
                level.gameEvent(GameEvent.BLOCK_CHANGE, getBlockPos(), GameEvent.Context.of(entity, getBlockState()));
                Update();
                placed = true;
            }
        }
        return placed;
    }
    public List<ItemStack> get_finished_items() {
        List<ItemStack> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ItemStack i_stack = items.get(i);
            // The empty check is needed because an emptied slot keeps progress -1 until food is
            // placed again.
            if (!i_stack.isEmpty() && progress[i] == -1) list.add(i_stack);
        }
        return list;
    }
    public void Update() {
        setChanged();
        // UPDATE_ALL sends the new contents to clients.
        getLevel().sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_ALL);
    }
    /**
     * Returns empty when no slot is free; otherwise looks up a frying recipe for the held stack.
     */
    public Optional<RecipeHolder<DeepFryingRecipe>> get_recipe(ItemStack stack) {
        return items.stream().noneMatch(ItemStack::isEmpty)
                ? Optional.empty()
                : this.quick_check.getRecipeFor(new DeepFryingRecipeInput(stack), level);
    }
    /**
     * Returns the live list, so changes made by callers change the fryer's slots.
     */
    public NonNullList<ItemStack> get_items() { return this.items; }

    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // saveAllItems writes only non-empty slots, each tagged with its index.
        ContainerHelper.saveAllItems(tag, items, registries);
        tag.putIntArray("Progress", progress);
        tag.putIntArray("Time", time);
    }
    @Override public void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Clearing first empties any slot that is missing from the tag.
        items.clear();
        ContainerHelper.loadAllItems(tag, items, registries);
        // A shorter array leaves the remaining slots at their old values.
        if (tag.contains("Progress", Tag.TAG_INT_ARRAY)) {
            int[] arr = tag.getIntArray("Progress");
            // Math.min also keeps a longer array from overflowing the 16 slots.
            System.arraycopy(arr, 0, progress, 0, Math.min(time.length, arr.length));
        }
        if (tag.contains("Time", Tag.TAG_INT_ARRAY)) {
            int[] arr = tag.getIntArray("Time");
            System.arraycopy(arr, 0, time, 0, Math.min(time.length, arr.length));
        }
    }
    /**
     * The packet carries the tag from getUpdateTag.
     */
    @Override public ClientboundBlockEntityDataPacket getUpdatePacket() { return ClientboundBlockEntityDataPacket.create(this); }
    @Override public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        // Only items go to the client. Progress and time stay on the server, and the contains
        // checks in loadAdditional let the client load this smaller tag.
        ContainerHelper.saveAllItems(tag, items, registries);
        return tag;
    }
    /**
     * Empties the items only; the time and progress arrays keep their values.
     */
    @Override public void clearContent() { items.clear(); }
}
