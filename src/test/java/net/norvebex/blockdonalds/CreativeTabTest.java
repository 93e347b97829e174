/*
 * Builds the mod's creative tab contents with the vanilla feature set and no operator permissions,
 * then checks its title, its icon item, and the number and order of its entries.
 */
package net.norvebex.blockdonalds;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.norvebex.blockdonalds.registry.ModBlocks;
import net.norvebex.blockdonalds.registry.ModItems;
import net.norvebex.blockdonalds.registry.ModTabs;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.flag.FeatureFlagSet;

/** The creative tab's title, icon and entries. */
class CreativeTabTest {
    @BeforeAll
    static void boot() {
        Boot.load();
    }

    @Test
    void tabListsTheModsEntriesInOrderUnderItsTitle() {
        CreativeModeTab tab = ModTabs.tab.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(FeatureFlagSet.of("vanilla"), false));

        assertEquals("BlockDonalds", tab.getDisplayName().getString());
        assertEquals(ModItems.big_fries.get(), tab.getIconItem().getItem());
        // There are 33 entries in a fixed order: the deep fryer item is first, cucumber seeds are
        // at index 4, and coke is last at index 32.
        assertEquals(33, tab.getDisplayItems().size());
        assertEquals(ModBlocks.deep_fryer.get().asItem(), tab.getDisplayItems().get(0).getItem());
        assertEquals(ModItems.cucumber_seeds.get(), tab.getDisplayItems().get(4).getItem());
        assertEquals(ModItems.coke.get(), tab.getDisplayItems().get(32).getItem());
    }
}
