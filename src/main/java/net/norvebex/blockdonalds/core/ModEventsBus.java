/*
 * Hooks the mod bus's common setup event and uses it to trigger brewing-recipe registration.
 */
package net.norvebex.blockdonalds.core;

import net.norvebex.blockdonalds.registries.ModBrewingRecipes;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "blockdonalds", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventsBus {
    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent _event) {
        // enqueueWork defers the call so it runs on the main thread after the parallel setup work.
        _event.enqueueWork(ModBrewingRecipes::RegisterBrewingRecipes);
    }
}
