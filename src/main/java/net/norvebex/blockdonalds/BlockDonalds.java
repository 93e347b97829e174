/*
 * Mod entry point. The constructor registers the mod's creative tabs, items, blocks, block
 * entities and recipes on the mod event bus, then subscribes the common-setup listener. That
 * listener installs the cauldron interactions and, only when JEI is loaded, runs the JEI plugin
 * setup.
 */
package net.norvebex.blockdonalds;

import net.norvebex.blockdonalds.compat.jei.JEIModPlugin;
import net.norvebex.blockdonalds.core.ModCauldronInteraction;
import net.norvebex.blockdonalds.registry.ModBlockEntities;
import net.norvebex.blockdonalds.registry.ModBlocks;
import net.norvebex.blockdonalds.registry.ModItems;
import net.norvebex.blockdonalds.registry.ModRecipes;
import net.norvebex.blockdonalds.registry.ModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod(BlockDonalds.id)
public class BlockDonalds {
    public static final String id = "blockdonalds";

    public BlockDonalds(IEventBus bus, ModContainer container) {
        ModTabs.Register(bus);
        ModItems.Register(bus);
        ModBlocks.Register(bus);
        ModBlockEntities.Register(bus);
        ModRecipes.Register(bus);
        // Setup runs later, on the common-setup event, after registration has finished.
        bus.addListener(this::Setup);
    }
    void Setup(final FMLCommonSetupEvent event) {
        ModCauldronInteraction.Setup();
        // The check makes JEIModPlugin.Setup run only when a mod with the id "jei" is present.
        if (ModList.get().isLoaded("jei")) JEIModPlugin.Setup();
    }
}
