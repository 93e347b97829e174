/*
 * Plants the cucumber crop and the two bushes by clicking the top of a cheese block with their
 * items, then drives growth with random ticks and checks ages, harvesting and shapes. plant()
 * always clicks ground, so the new block appears at crop, one block above, and age() reads the
 * cucumber age from that position.
 */
package net.norvebex.blockdonalds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.norvebex.blockdonalds.block.Cucumbers;
import net.norvebex.blockdonalds.registry.ModBlocks;
import net.norvebex.blockdonalds.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** The cucumber crop, wild cucumbers and the mustard plant. */
class CropTest {
    static final BlockPos ground = new BlockPos(0, 0, 0), crop = ground.above();
    Level level = Boot.level();

    @BeforeAll
    static void boot() {
        Boot.load();
    }

    ServerPlayer plant(ItemStack held) {
        // A cheese block serves as the ground to click on, and the assertion below requires the
        // placing click to succeed.
        level.setBlock(ground, ModBlocks.cheese_block.get().defaultBlockState(), Block.UPDATE_ALL);
        ServerPlayer player = Boot.player(level, held);
        assertEquals(InteractionResult.SUCCESS, Boot.click(player, ground));
        return player;
    }

    int age() {
        return level.getBlockState(crop).getValue(Cucumbers.age);
    }

    @Test
    void cucumbersGrowAndAreHarvested() {
        ServerPlayer player = plant(new ItemStack(ModItems.cucumber_seeds.get()));
        assertTrue(level.getBlockState(crop).is(ModBlocks.cucumbers.get()));
        assertEquals(0, age());
        // Each random tick here raises the age by one, so four ticks take it from 0 to 4.
        for (int i = 0; i < 4; i++) level.randomTick(crop);
        assertEquals(4, age());

        // Clicking the ripe crop harvests it: the level records a destroy of the age-4 state with
        // drops, and the crop is set back to age 1 rather than removed.
        assertEquals(InteractionResult.SUCCESS, Boot.click(player, crop));
        Level.Destroyed destroyed = level.destroyed.get(0);
        assertEquals(4, destroyed.state().getValue(Cucumbers.age));
        assertTrue(destroyed.drop());
        assertEquals(1, age());

        BlockState state = level.getBlockState(crop);
        // Pick-block on the crop yields the seeds.
        ItemStack picked = state.getBlock().getCloneItemStack(state, new BlockHitResult(crop, Direction.UP), level, crop, player);
        assertTrue(picked.is(ModItems.cucumber_seeds.get()));
    }

    @Test
    void bushesArePlacedWithTheirShapes() {
        plant(new ItemStack(ModBlocks.wild_cucumbers.get()));
        // Wild cucumbers are 13 high on a 12-wide footprint; the mustard plant below keeps that
        // footprint but stands the full 16 high.
        assertEquals(Block.box(2, 0, 2, 14, 13, 14), level.getBlockState(crop).getShape(level, crop));
        level.destroyBlock(crop, false);
        plant(new ItemStack(ModBlocks.mustard_plant.get()));
        assertTrue(level.getBlockState(crop).is(ModBlocks.mustard_plant.get()));
        assertEquals(Block.box(2, 0, 2, 14, 16, 14), level.getBlockState(crop).getShape(level, crop));
    }

    @Test
    void unripeCropPassesAndStopsGrowingAtFour() {
        ServerPlayer player = plant(new ItemStack(ModItems.cucumber_seeds.get()));
        level.randomTick(crop);
        // An age-1 crop refuses the click with PASS, staying at age 1 with nothing destroyed.
        assertEquals(InteractionResult.PASS, Boot.click(player, crop));
        assertEquals(1, age());
        assertTrue(level.destroyed.isEmpty());

        // Ten more ticks from age 1 still end at 4, the top age.
        for (int i = 0; i < 10; i++) level.randomTick(crop);
        assertEquals(4, age());
    }

    @Test
    void sproutIsSmallerThanTheGrownCrop() {
        Cucumbers cucumbers = (Cucumbers) ModBlocks.cucumbers.get();
        BlockState sprout = cucumbers.getStateForAge(0);
        // The age-0 sprout is a centred box 6 wide and 9 high, against the 12-wide, 13-high grown
        // crop; age 1 must differ from the sprout.
        assertEquals(Block.box(5, 0, 5, 11, 9, 11), sprout.getShape(level, crop));
        assertEquals(Block.box(2, 0, 2, 14, 13, 14), cucumbers.getStateForAge(4).getShape(level, crop));
        assertNotEquals(sprout.getShape(level, crop), cucumbers.getStateForAge(1).getShape(level, crop));
    }
}
