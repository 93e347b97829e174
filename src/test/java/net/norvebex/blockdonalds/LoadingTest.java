/*
 * Boots the mod once, then checks which ids it registered under its own namespace, and in what
 * order, and that common setup filled the milk cauldron interactions and the JEI plugin's
 * block_info list.
 */
package net.norvebex.blockdonalds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.norvebex.blockdonalds.compat.jei.JEIModPlugin;
import net.norvebex.blockdonalds.core.ModCauldronInteraction;
import net.norvebex.blockdonalds.registry.ModBlocks;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

/** Loading fills the registries and runs common setup. */
class LoadingTest {
    @BeforeAll
    static void boot() {
        Boot.load();
    }

    private static List<String> ids(Registry<?> registry) {
        // Keeps paths in the mod's namespace only, in registry key order, which the list
        // assertions below rely on.
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(BlockDonalds.id)).map(ResourceLocation::getPath).toList();
    }

    @Test
    void loadingRegistersEveryEntryAndRunsCommonSetup() {
        // Reordering the mod's block registrations fails this even with the same blocks.
        assertEquals(List.of("deep_fryer", "cheese_block", "cucumbers", "wild_cucumbers", "mustard_plant", "milk_cauldron", "cheese_cauldron"),
                ids(BuiltInRegistries.BLOCK));
        assertEquals(33, ids(BuiltInRegistries.ITEM).size());
        // Indices 29 to 33 are the last four of the 33 item ids, so these block items must follow
        // every other item.
        assertEquals(List.of("deep_fryer", "cheese_block", "wild_cucumbers", "mustard_plant"), ids(BuiltInRegistries.ITEM).subList(29, 33));
        assertEquals(2, ids(BuiltInRegistries.BLOCK_ENTITY_TYPE).size());
        assertEquals(List.of("deep_frying"), ids(BuiltInRegistries.RECIPE_SERIALIZER));
        assertEquals(List.of("blockdonalds"), ids(BuiltInRegistries.CREATIVE_MODE_TAB));
        assertEquals(ResourceLocation.parse("blockdonalds:cheese_block"), BuiltInRegistries.ITEM.getKey(ModBlocks.cheese_block.get().asItem()));

        // containsAll lets the map hold more items than these two.
        assertTrue(ModCauldronInteraction.milk.map().keySet().containsAll(List.of(Items.BUCKET, Items.NETHER_WART)));
        assertEquals(List.of(ModBlocks.cheese_block.get()), JEIModPlugin.block_info);
    }
}
