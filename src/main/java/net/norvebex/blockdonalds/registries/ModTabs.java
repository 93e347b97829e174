/*
 * Builds the mod's single creative tab, with its icon, a translated title and an ordered list of
 * entries grouped into blocks, ingredients, meals, sides and drinks. The contents lambda calls
 * get() on entries from ModBlocks and ModItems, so it only works once those registers are filled.
 * Register binds the tab register to the mod event bus.
 */
package net.norvebex.blockdonalds.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModTabs {
    public static final DeferredRegister<CreativeModeTab> _tabs = DeferredRegister.create(Registries.f_279569_, "blockdonalds");

    /**
     * The icon is supplied through a lambda, so the filet-o-fish item is read only when the icon
     * is needed, not when the class loads.
     */
    public static final RegistryObject<CreativeModeTab> _blockdonalds = _tabs.register("blockdonalds", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems._filet_o_fish.get()))
            .m_257941_(Component.m_237115_("creative_tab.blockdonalds"))
            .m_257501_((parameters, output) -> {

                //Blocks
                output.m_246326_(ModBlocks._deep_fryer.get());
                // These blocks can be added directly because reg gave each of them a block item;
                // the cauldrons and the cucumbers block have no item and are left out.
                output.m_246326_(ModBlocks._cheese_block.get());
                output.m_246326_(ModBlocks._wild_cucumbers.get());
                output.m_246326_(ModBlocks._mustard_plant.get());

                //Ingredients
                output.m_246326_(ModItems._mustard_seeds.get());
                output.m_246326_(ModItems._mustard.get());
                // The cucumber seeds stand in for the cucumbers crop block, which has no item of
                // its own.
                output.m_246326_(ModItems._cucumber_seeds.get());
                output.m_246326_(ModItems._cucumber.get());
                output.m_246326_(ModItems._cucumber_slices.get());
                output.m_246326_(ModItems._pickle.get());
                output.m_246326_(ModItems._pickle_slices.get());

                //Meal Food
                output.m_246326_(ModItems._filet_o_fish.get());
                // Entries appear in the tab in the order they are added here.
                output.m_246326_(ModItems._hamburger.get());
                output.m_246326_(ModItems._mc_chicken.get());
                output.m_246326_(ModItems._cheeseburger.get());
                output.m_246326_(ModItems._quarter_pounder.get());
                output.m_246326_(ModItems._bacon_quarter_pounder.get());
                output.m_246326_(ModItems._big_mac.get());

                //Side Food
                output.m_246326_(ModItems._bun.get());
                output.m_246326_(ModItems._potato_slices.get());
                output.m_246326_(ModItems._fries.get());
                output.m_246326_(ModItems._small_fries.get());
                output.m_246326_(ModItems._big_fries.get());
                output.m_246326_(ModItems._chicken_mc_nuggets.get());
                output.m_246326_(ModItems._cheese.get());
                output.m_246326_(ModItems._apple_slices.get());

                //Drinks
                output.m_246326_(ModItems._coke.get());
            })
            .m_257652_());

    /**
     * Call this with the mod event bus, like the other registers.
     */
    public static void Register(IEventBus _event_bus) {
        _tabs.register(_event_bus);
    }
}
