/*
 * Drives the cauldron blocks through right clicks and level ticks, checking which block replaces
 * the cauldron, what the hand and inventory hold afterwards, the stats awarded and the
 * fermentation counter. Boot.load runs once before all tests. Each test then places a cauldron at
 * one fixed position with at() and clicks its top face through Boot.click, so the cauldron's own
 * handling decides the outcome.
 */
package net.norvebex.blockdonalds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.norvebex.blockdonalds.block.MilkCauldron;
import net.norvebex.blockdonalds.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;

/** The empty, milk and cheese cauldrons. */
class CauldronTest {
    static final BlockPos pos = new BlockPos(3, 0, 3);
    /**
     * An instance field, so JUnit's new instance per test method gives each test its own level
     * with no blocks, drops or unsaved marks left over from another test.
     */
    Level level = Boot.level();

    @BeforeAll
    static void boot() {
        Boot.load();
    }

    /**
     * Replaces whatever stands at pos with the block's default state, so calling it again mid-test
     * resets the cauldron, and returns a new player holding the given stack.
     */
    ServerPlayer at(Block block, ItemStack held) {
        level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
        return Boot.player(level, held);
    }

    ItemStack hand(ServerPlayer player) {
        return player.getItemInHand(InteractionHand.MAIN_HAND);
    }

    void setHand(ServerPlayer player, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
    }

    @Test
    void emptyCauldronTakesMilkOrCheese() {
        ServerPlayer player = at(Blocks.CAULDRON, new ItemStack(Items.MILK_BUCKET));
        assertEquals(InteractionResult.SUCCESS, Boot.click(player, pos));
        assertTrue(level.getBlockState(pos).is(ModBlocks.milk_cauldron.get()));
        assertTrue(hand(player).is(Items.BUCKET));
        // Filling from a milk bucket counts as one FILL_CAULDRON use, which is separate from the
        // USE_CAULDRON stat that the bucket and nether wart interactions award.
        assertEquals(1, player.stats.get(Stats.FILL_CAULDRON));

        player = at(Blocks.CAULDRON, new ItemStack(ModBlocks.cheese_block.get(), 2));
        assertEquals(InteractionResult.SUCCESS, Boot.click(player, pos));
        assertTrue(level.getBlockState(pos).is(ModBlocks.cheese_cauldron.get()));
        assertEquals(1, hand(player).getCount());
    }

    @Test
    void milkCauldronFermentsIntoCheeseOrIsScoopedBack() {
        ServerPlayer player = at(ModBlocks.milk_cauldron.get(), new ItemStack(Items.BUCKET));
        Boot.click(player, pos);
        assertTrue(level.getBlockState(pos).is(Blocks.CAULDRON));
        assertTrue(hand(player).is(Items.MILK_BUCKET));

        player = at(ModBlocks.milk_cauldron.get(), new ItemStack(Items.NETHER_WART));
        assertEquals(InteractionResult.SUCCESS, Boot.click(player, pos));
        assertTrue(level.getBlockState(pos).getValue(MilkCauldron._fermented));
        // A single wart is used up, so the stack of one leaves an empty hand.
        assertTrue(hand(player).isEmpty());
        // The counter rises by 3 a tick: the counter test below shows 35997 reaching 36000 in one
        // tick. So 12000 ticks bring it to exactly 36000 without converting, and the next tick
        // turns the cauldron into cheese.
        for (int i = 0; i < 12000; i++) level.tick();
        assertTrue(level.getBlockState(pos).is(ModBlocks.milk_cauldron.get()));
        level.tick();
        assertTrue(level.getBlockState(pos).is(ModBlocks.cheese_cauldron.get()));
    }

    @Test
    void cheeseCauldronHandsOutCheese() {
        ServerPlayer player = at(ModBlocks.cheese_cauldron.get(), new ItemStack(Items.SUGAR));
        assertEquals(InteractionResult.SUCCESS, Boot.click(player, pos));
        assertTrue(level.getBlockState(pos).is(Blocks.CAULDRON));
        // Slot 0 still holds the sugar the player clicked with, so the cheese block goes to slot
        // 1.
        assertTrue(player.getInventory().items.get(1).is(ModBlocks.cheese_block.get().asItem()));
    }

    @Test
    void creativeKeepsTheCheeseBlock() {
        ServerPlayer player = at(Blocks.CAULDRON, new ItemStack(ModBlocks.cheese_block.get()));
        player.getAbilities().instabuild = true;
        Boot.click(player, pos);
        assertTrue(level.getBlockState(pos).is(ModBlocks.cheese_cauldron.get()));
        // With instabuild set, the single cheese block stays in hand while the cauldron still
        // fills.
        assertEquals(1, hand(player).getCount());
    }

    @Test
    void fermentedCauldronRefusesWartButIsScooped() {
        ServerPlayer player = at(ModBlocks.milk_cauldron.get(), new ItemStack(Items.NETHER_WART, 2));
        Boot.click(player, pos);
        var fermented = level.getBlockState(pos);
        BlockHitResult hit = new BlockHitResult(pos, Direction.UP);
        // Calling useItemOn on the state directly skips the game mode, so the FAIL from the
        // fermented check is seen as returned and the remaining wart is not spent.
        assertEquals(ItemInteractionResult.FAIL, fermented.useItemOn(hand(player), level, player, InteractionHand.MAIN_HAND, hit));
        assertEquals(1, hand(player).getCount());
        // An empty hand and sugar, an item with no mapping, also fail on the fermented cauldron.
        assertEquals(ItemInteractionResult.FAIL, fermented.useItemOn(ItemStack.EMPTY, level, player, InteractionHand.MAIN_HAND, hit));
        assertEquals(ItemInteractionResult.FAIL, fermented.useItemOn(new ItemStack(Items.SUGAR), level, player, InteractionHand.MAIN_HAND, hit));

        setHand(player, new ItemStack(Items.BUCKET));
        Boot.click(player, pos);
        assertTrue(level.getBlockState(pos).is(Blocks.CAULDRON));
        assertTrue(hand(player).is(Items.MILK_BUCKET));
    }

    @Test
    void waterCauldronIsLeftToTheGame() {
        ServerPlayer player = at(Blocks.WATER_CAULDRON, new ItemStack(Items.MILK_BUCKET));
        Boot.click(player, pos);
        assertTrue(level.getBlockState(pos).is(Blocks.WATER_CAULDRON));
        // The milk bucket has no effect on a water cauldron: both the block and the held bucket
        // stay as they were.
        assertTrue(hand(player).is(Items.MILK_BUCKET));
    }

    @Test
    void fermentationCounterIsSavedAndTurnsToCheeseOnlyAt36000() {
        level.setBlock(pos, ModBlocks.milk_cauldron.get().defaultBlockState().setValue(MilkCauldron._fermented, true), Block.UPDATE_ALL);
        BlockEntity entity = level.getBlockEntity(pos);
        CompoundTag tag = new CompoundTag();
        tag.putInt("Progress", 35997);
        entity.loadWithComponents(tag, level.registryAccess());
        // Clears earlier save marks, so the check below proves that the tick itself marks the
        // position for saving.
        level.unsaved.clear();
        level.tick();
        assertTrue(level.unsaved.contains(pos));
        // From 35997, one tick reaches 36000, which is written back under the Progress key, yet
        // the block stays milk; the conversion waits for the following tick.
        assertEquals(36000, entity.saveWithoutMetadata(level.registryAccess()).getInt("Progress"));
        assertTrue(level.getBlockState(pos).is(ModBlocks.milk_cauldron.get()));
        level.tick();
        assertTrue(level.getBlockState(pos).is(ModBlocks.cheese_cauldron.get()));
        assertNull(level.getBlockEntity(pos));
    }

    @Test
    void cheeseGoesToTheGroundWhenTheInventoryIsFull() {
        ServerPlayer player = at(ModBlocks.cheese_cauldron.get(), ItemStack.EMPTY);
        // Fills all 36 main inventory slots with full sugar stacks so that no slot can take the
        // cheese.
        for (int i = 0; i < 36; i++) player.getInventory().items.set(i, new ItemStack(Items.SUGAR, 64));
        Boot.click(player, pos);
        // The cheese block is dropped into the level as the only entry in drops.
        assertEquals(1, level.drops.size());
        assertTrue(level.drops.get(0).is(ModBlocks.cheese_block.get().asItem()));
    }
}
