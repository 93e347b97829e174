/*
 * Registers one creative tab that lists the mod's blocks and items in a fixed order. The tab
 * object is built when this class initializes. Its icon and item list are lambdas that call get()
 * on the ModItems and ModBlocks holders only when the game evaluates them, after registration has
 * run. Register attaches the tab register to the mod event bus.
 */
package net.norvebex.blockdonalds.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModTabs {
    public static void Register(IEventBus bus) {
        reg.register(bus);
    }

    public static final DeferredRegister<CreativeModeTab> reg =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "blockdonalds");

    /**
     * Wraps an already-built tab in a supplier that returns that same instance on every call,
     * unlike the block and item helpers, whose suppliers construct on demand.
     */
    private static Supplier<CreativeModeTab> reg(String name, CreativeModeTab value) {
        return reg.register(name, () -> value);
    }

    /**
     * The title is a translation key, so its text comes from the language files.
     */
    public static final Supplier<CreativeModeTab> tab = reg("blockdonalds", CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.big_fries.get()))
            .title(Component.translatable("creative_tab.blockdonalds"))
            .displayItems((params, output) -> {
                // Only the four blocks registered through with_item are listed, since each has a
                // BlockItem. Cucumbers, milk_cauldron and cheese_cauldron have none, and the
                // cucumber plant is reached through cucumber_seeds.
                output.accept(ModBlocks.deep_fryer.get());
                output.accept(ModBlocks.cheese_block.get());
                output.accept(ModBlocks.wild_cucumbers.get());
                output.accept(ModBlocks.mustard_plant.get());

                // Items appear in the tab in the order of these accept calls.
                output.accept(ModItems.cucumber_seeds.get());
                output.accept(ModItems.cucumber.get());
                output.accept(ModItems.cucumber_slices.get());
                output.accept(ModItems.pickle.get());
                output.accept(ModItems.pickle_slices.get());
                output.accept(ModItems.mustard.get());
                output.accept(ModItems.cheese.get());

                output.accept(ModItems.bun.get());
                output.accept(ModItems.bagel.get());
                output.accept(ModItems.raw_hotcake.get());
                output.accept(ModItems.potato_slices.get());
                output.accept(ModItems.apple_slices.get());

                output.accept(ModItems.filet_o_fish.get());
                output.accept(ModItems.hamburger.get());
                output.accept(ModItems.mcchicken.get());
                output.accept(ModItems.cheeseburger.get());
                output.accept(ModItems.quarter_pounder.get());
                output.accept(ModItems.bacon_quarter_pounder.get());
                output.accept(ModItems.big_mac.get());

                output.accept(ModItems.fries.get());
                output.accept(ModItems.small_fries.get());
                output.accept(ModItems.big_fries.get());
                output.accept(ModItems.chicken_mcnuggets.get());

                output.accept(ModItems.bacon_egg_and_cheese_bagel.get());
                output.accept(ModItems.egg_mcmuffin.get());
                output.accept(ModItems.hotcake.get());
                output.accept(ModItems.hotcakes_and_sausage.get());
                output.accept(ModItems.baked_apple_pie.get());

                output.accept(ModItems.coke.get());
            }).build());
}
