/*
 * Registers the mod's items in the "blockdonalds" item register, and each item is built lazily by
 * its supplier when the registry fires. The register also receives block items from
 * ModBlocks.with_item, so it holds more entries than the fields here. Register attaches it to the
 * mod event bus. Food values are passed straight to the constructors of SimpleFood,
 * FoodWithRemainder, NourishmentFood and NourishmentFoodWithRemainder, and their meaning is
 * defined in those classes.
 */
package net.norvebex.blockdonalds.registry;

import java.util.function.Supplier;

import net.norvebex.blockdonalds.item.Coke;
import net.norvebex.blockdonalds.item.FoodWithRemainder;
import net.norvebex.blockdonalds.item.NourishmentFood;
import net.norvebex.blockdonalds.item.NourishmentFoodWithRemainder;
import net.norvebex.blockdonalds.item.SimpleFood;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static void Register(IEventBus bus) {
        reg.register(bus);
    }

    public static final DeferredRegister.Items reg =
            DeferredRegister.createItems("blockdonalds");

    /**
     * Returns a DeferredItem, but the fields below store it as a plain Supplier<Item>, so other
     * classes only call get().
     */
    private static <T extends Item> DeferredItem<T> reg(
            String name, Supplier<T> value) {
        return reg.register(name, value);
    }

    /**
     * This is the only item that places the cucumbers block, which ModBlocks registers without an
     * item of its own. ItemNameBlockItem keeps the name "cucumber_seeds" instead of taking the
     * block's name. The block lookup sits inside the lambda so that it runs at item registration,
     * after the blocks exist.
     */
    public static final Supplier<Item> cucumber_seeds = reg("cucumber_seeds",
            () -> new ItemNameBlockItem(
                    ModBlocks.cucumbers.get(), new Item.Properties()));
    public static final Supplier<Item> cucumber =
            reg("cucumber", () -> new SimpleFood(4, 0.3));
    public static final Supplier<Item> cucumber_slices =
            reg("cucumber_slices", () -> new SimpleFood(2, 0.1));
    public static final Supplier<Item> pickle =
            reg("pickle", () -> new SimpleFood(6, 0.4));
    public static final Supplier<Item> pickle_slices =
            reg("pickle_slices", () -> new SimpleFood(3, 0.2));
    /**
     * Only the remainder classes take an item as their last argument: a bowl here, and paper for
     * the fries below.
     */
    public static final Supplier<Item> mustard = reg("mustard",
            () -> new FoodWithRemainder(1, 0.1, Items.BOWL));
    public static final Supplier<Item> cheese =
            reg("cheese", () -> new SimpleFood(3, 0.2));

    public static final Supplier<Item> bun =
            reg("bun", () -> new SimpleFood(2, 0.3));
    public static final Supplier<Item> bagel =
            reg("bagel", () -> new SimpleFood(2, 0.3));
    public static final Supplier<Item> raw_hotcake =
            reg("raw_hotcake", () -> new SimpleFood(2, 0.3));
    public static final Supplier<Item> potato_slices =
            reg("potato_slices", () -> new SimpleFood(1, 0.3));
    public static final Supplier<Item> apple_slices =
            reg("apple_slices", () -> new SimpleFood(2, 0.1));

    /**
     * The sandwich entries share the three-argument NourishmentFood form. The third argument takes
     * only 60, 180 or 300 in this file and rises along with the first two, from filet_o_fish at
     * 10, 0.8, 60 to big_mac at 16, 1.2, 300.
     */
    public static final Supplier<Item> filet_o_fish =
            reg("filet_o_fish", () -> new NourishmentFood(10, 0.8, 60));
    public static final Supplier<Item> hamburger =
            reg("hamburger", () -> new NourishmentFood(11, 0.8, 60));
    public static final Supplier<Item> mcchicken =
            reg("mcchicken", () -> new NourishmentFood(10, 0.8, 60));
    public static final Supplier<Item> cheeseburger =
            reg("cheeseburger", () -> new NourishmentFood(11, 0.8, 60));
    public static final Supplier<Item> quarter_pounder =
            reg("quarter_pounder", () -> new NourishmentFood(13, 0.9, 180));
    public static final Supplier<Item> bacon_quarter_pounder =
            reg("bacon_quarter_pounder",
                    () -> new NourishmentFood(14, 1.0, 180));
    public static final Supplier<Item> big_mac =
            reg("big_mac", () -> new NourishmentFood(16, 1.2, 300));

    public static final Supplier<Item> fries =
            reg("fries", () -> new SimpleFood(5, 0.6));
    /**
     * Follows the sandwich pattern, but with a float second argument and paper as the remainder
     * item.
     */
    public static final Supplier<Item> small_fries =
            reg("small_fries", () -> new NourishmentFoodWithRemainder(
                    10, 0.7f, 60, Items.PAPER));
    /**
     * Also serves as the creative tab's icon in ModTabs.
     */
    public static final Supplier<Item> big_fries =
            reg("big_fries", () -> new NourishmentFoodWithRemainder(
                    15, 0.8f, 180, Items.PAPER));
    public static final Supplier<Item> chicken_mcnuggets =
            reg("chicken_mcnuggets", () -> new SimpleFood(5, 0.3));

    public static final Supplier<Item> bacon_egg_and_cheese_bagel =
            reg("bacon_egg_and_cheese_bagel", () -> new SimpleFood(6, 0.4));
    public static final Supplier<Item> egg_mcmuffin =
            reg("egg_mcmuffin", () -> new SimpleFood(7, 0.5));
    public static final Supplier<Item> hotcake =
            reg("hotcake", () -> new SimpleFood(5, 0.3));
    public static final Supplier<Item> hotcakes_and_sausage =
            reg("hotcakes_and_sausage", () -> new SimpleFood(8, 0.5));
    public static final Supplier<Item> baked_apple_pie =
            reg("baked_apple_pie", () -> new SimpleFood(4, 0.3));

    /**
     * Coke's constructor takes no arguments; ModBrewingRecipes produces this item from a mundane
     * potion and sugar.
     */
    public static final Supplier<Item> coke = reg("coke", Coke::new);
}
