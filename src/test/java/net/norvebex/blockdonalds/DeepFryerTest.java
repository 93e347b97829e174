/*
 * Exercises the deep fryer end to end: placing it, loading it, cooking through level ticks,
 * handing out results, saving and loading its block entity, client particles, and recipes from
 * data, JSON and the network codec. Most tests start from placeFryer, which puts a fryer on a
 * cheese block, and loadSlices, which then clicks it with potato slices. Timing checks count level
 * ticks against the fries recipe time of 100.
 */
package net.norvebex.blockdonalds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;
import net.norvebex.blockdonalds.block.DeepFryer;
import net.norvebex.blockdonalds.block.entity.DeepFryerEntity;
import net.norvebex.blockdonalds.recipe.DeepFryingRecipe;
import net.norvebex.blockdonalds.registry.ModBlocks;
import net.norvebex.blockdonalds.registry.ModItems;
import net.norvebex.blockdonalds.util.ModLoc;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModLoader;

/** The deep fryer, its state, and its recipes. */
class DeepFryerTest {
    static final BlockPos ground = new BlockPos(0, 0, 0), fryer = ground.above();
    Level level = Boot.level();

    @BeforeAll
    static void boot() {
        Boot.load();
    }

    /** A fryer placed from its item by a player facing west, and that player. */
    ServerPlayer placeFryer() {
        level.setBlock(ground, ModBlocks.cheese_block.get().defaultBlockState(), Block.UPDATE_ALL);
        ServerPlayer player = Boot.player(level, new ItemStack(ModBlocks.deep_fryer.get()));
        // A yaw of 90 faces the player west, and the fryer is expected to end up facing east,
        // toward the player.
        player.setYRot(90);
        Boot.click(player, ground);
        return player;
    }

    ServerPlayer loadSlices(int count) {
        ServerPlayer player = placeFryer();
        // Slot 0 is the main-hand slot, so the next click loads these slices into the fryer.
        player.getInventory().items.set(0, new ItemStack(ModItems.potato_slices.get(), count));
        assertEquals(InteractionResult.SUCCESS, Boot.click(player, fryer));
        return player;
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    int count(ServerPlayer player, ItemStack stack) {
        // Sums the counts in every inventory slot holding the same item as stack, so results split
        // over several slots still add up.
        return player.getInventory().items.stream().filter(s -> s.is(stack.getItem())).mapToInt(ItemStack::getCount).sum();
    }

    @Test
    void fryerLoadsCooksAndHandsOutTheFood() {
        ServerPlayer player = loadSlices(3);
        assertEquals(Direction.EAST, level.getBlockState(fryer).getValue(DeepFryer.facing));
        assertTrue(player.getInventory().items.get(0).isEmpty());

        // Fries take 100 ticks, and a slot finishes on the tick after its progress reaches that
        // time, so 101 ticks fill the fryer.
        tick(101);
        assertTrue(level.getBlockState(fryer).getValue(DeepFryer.filled));
        assertEquals(3, ((DeepFryerEntity) level.getBlockEntity(fryer)).get_finished_items().size());

        assertEquals(InteractionResult.SUCCESS, Boot.click(player, fryer));
        assertEquals(3, count(player, new ItemStack(ModItems.fries.get())));
        // Handing out the food empties every item slot, but the filled flag only clears on the
        // next tick.
        assertTrue(((DeepFryerEntity) level.getBlockEntity(fryer)).get_items().stream().allMatch(ItemStack::isEmpty));
        tick(1);
        assertFalse(level.getBlockState(fryer).getValue(DeepFryer.filled));
    }

    @Test
    void fryerStateSavesLoadsAndDrops() {
        loadSlices(3);
        tick(40);
        DeepFryerEntity entity = (DeepFryerEntity) level.getBlockEntity(fryer);
        CompoundTag saved = entity.saveWithoutMetadata(level.registryAccess());
        DeepFryerEntity loaded = new DeepFryerEntity(fryer, level.getBlockState(fryer));
        loaded.loadWithComponents(saved, level.registryAccess());
        CompoundTag again = loaded.saveWithoutMetadata(level.registryAccess());
        assertEquals(3, loaded.get_items().stream().filter(s -> s.is(ModItems.potato_slices.get())).count());
        // After 40 ticks the progress of the third loaded slot reads 40, so saving and loading
        // keeps progress per slot; the Time arrays must match as well.
        assertEquals(40, again.getIntArray("Progress")[2]);
        assertTrue(Arrays.equals(saved.getIntArray("Time"), again.getIntArray("Time")));

        CompoundTag update = entity.getUpdatePacket().getTag();
        assertTrue(update.contains("Items"));
        // The client update packet carries the items but neither the progress array nor the time
        // array.
        assertFalse(update.contains("Progress") || update.contains("Time"));

        assertTrue(level.drops.isEmpty());
        level.destroyBlock(fryer, true);
        // Breaking the fryer with drops spills the three uncooked slices into the level.
        assertEquals(3, level.drops.stream().filter(s -> s.is(ModItems.potato_slices.get())).count());
    }

    @Test
    void activeFryerSmokesOnTheClient() {
        // A level built with true is the client side. There, 200 ticks of an inactive fryer
        // produce no particles, and the same ticks with active set produce some.
        Level client = new Level(true, ModLoader.recipeManager);
        client.setBlock(fryer, ModBlocks.deep_fryer.get().defaultBlockState(), Block.UPDATE_ALL);
        for (int i = 0; i < 200; i++) client.tick();
        assertTrue(client.particles.isEmpty());
        client.setBlock(fryer, ModBlocks.deep_fryer.get().defaultBlockState().setValue(DeepFryer.active, true), Block.UPDATE_ALL);
        for (int i = 0; i < 200; i++) client.tick();
        assertFalse(client.particles.isEmpty());
    }

    @Test
    void recipesComeFromTheDataAndCrossTheNetwork() {
        List<RecipeHolder<DeepFryingRecipe>> recipes = ModLoader.recipeManager.getAllRecipesFor(DeepFryingRecipe.Type.instance);
        // The mod's data defines two deep frying recipes: fries from potato slices in 100 ticks,
        // and one that accepts raw chicken.
        assertEquals(2, recipes.size());
        DeepFryingRecipe fries = recipes.stream().map(RecipeHolder::value)
                .filter(r -> r.ingredient().test(new ItemStack(ModItems.potato_slices.get()))).findFirst().orElseThrow();
        assertEquals(100, fries.time());
        assertTrue(fries.result().is(ModItems.fries.get()));
        assertTrue(recipes.stream().anyMatch(r -> r.value().ingredient().test(new ItemStack(Items.CHICKEN))));

        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        DeepFryingRecipe.Serializer.instance.streamCodec().encode(buffer, fries);
        // Encoding to a buffer and decoding back must give the same ingredient, result stack and
        // time.
        DeepFryingRecipe sent = DeepFryingRecipe.Serializer.instance.streamCodec().decode(buffer);
        assertEquals(fries.ingredient(), sent.ingredient());
        assertTrue(ItemStack.matches(fries.result(), sent.result()));
        assertEquals(fries.time(), sent.time());
    }

    @Test
    void resultOfSeveralItemsIsHandedOutOnce() {
        // A recipe with a result count of 4 and a time of 10, decoded through the serializer's
        // codec into a separate recipe manager and level.
        var json = JsonParser.parseString("{\"ingredient\": {\"item\": \"minecraft:chicken\"}, \"result\": {\"id\": \"blockdonalds:chicken_mcnuggets\", \"count\": 4}, \"time\": 10}").getAsJsonObject();
        RecipeManager recipes = new RecipeManager();
        recipes.replaceRecipes(List.of(new RecipeHolder<>(ModLoc.get("nuggets"), DeepFryingRecipe.Serializer.instance.codec().decode(json))));
        level = new Level(false, recipes);
        ServerPlayer player = placeFryer();
        player.getInventory().items.set(0, new ItemStack(Items.CHICKEN));
        Boot.click(player, fryer);
        tick(11);
        Boot.click(player, fryer);
        // A second click after collecting must not hand the four nuggets out again, so the total
        // stays 4.
        Boot.click(player, fryer);
        assertEquals(4, count(player, new ItemStack(ModItems.chicken_mcnuggets.get())));
    }

    @Test
    void recipeMissingAFieldIsRefused() {
        // The JSON has no time field, and decoding it is expected to throw
        // IllegalArgumentException.
        var json = JsonParser.parseString("{\"ingredient\": {\"item\": \"minecraft:chicken\"}, \"result\": {\"id\": \"blockdonalds:fries\"}}").getAsJsonObject();
        assertThrows(IllegalArgumentException.class, () -> DeepFryingRecipe.Serializer.instance.codec().decode(json));
    }

    @Test
    void itemsWithoutARecipeAndAFullFryerPass() {
        ServerPlayer player = placeFryer();
        player.getInventory().items.set(0, new ItemStack(Items.SUGAR, 5));
        // Sugar matches no recipe, so the click passes and all five stay in hand.
        assertEquals(InteractionResult.PASS, Boot.click(player, fryer));
        assertEquals(5, player.getInventory().items.get(0).getCount());

        player.getInventory().items.set(0, new ItemStack(ModItems.potato_slices.get(), 20));
        Boot.click(player, fryer);
        // Of 20 slices only 16 are taken, leaving 4; once full, the fryer passes and takes none.
        assertEquals(4, player.getInventory().items.get(0).getCount());
        assertEquals(InteractionResult.PASS, Boot.click(player, fryer));
        assertEquals(4, player.getInventory().items.get(0).getCount());
    }

    @Test
    void creativeKeepsTheHeldStack() {
        ServerPlayer player = placeFryer();
        player.getAbilities().instabuild = true;
        player.getInventory().items.set(0, new ItemStack(ModItems.potato_slices.get(), 3));
        Boot.click(player, fryer);
        // With instabuild set, the held stack keeps all three slices while the fryer still fills
        // three slots.
        assertEquals(3, player.getInventory().items.get(0).getCount());
        assertEquals(3, ((DeepFryerEntity) level.getBlockEntity(fryer)).get_items().stream().filter(s -> !s.isEmpty()).count());
    }

    @Test
    void slotFinishesOnTheTickAfterItsProgressReachesItsTime() {
        loadSlices(1);
        tick(100);
        assertTrue(level.getBlockState(fryer).getValue(DeepFryer.active));
        // At 100 ticks the fryer is active but not yet filled. The 101st tick sets filled, and
        // nothing is dropped along the way.
        assertFalse(level.getBlockState(fryer).getValue(DeepFryer.filled));
        tick(1);
        assertTrue(level.getBlockState(fryer).getValue(DeepFryer.filled));
        assertTrue(level.drops.isEmpty());
    }

    @Test
    void filledFryerHandsOutInsteadOfLoading() {
        ServerPlayer player = loadSlices(1);
        tick(101);
        player.getInventory().items.set(0, new ItemStack(ModItems.potato_slices.get(), 2));
        Boot.click(player, fryer);
        // Once the fryer is filled, a click hands out the one portion of fries and loads nothing,
        // leaving both held slices.
        assertEquals(2, player.getInventory().items.get(0).getCount());
        assertEquals(1, count(player, new ItemStack(ModItems.fries.get())));
    }
}
