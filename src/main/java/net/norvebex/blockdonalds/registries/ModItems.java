/*
 * Registers the mod's items in one deferred register, which ModBlocks also fills with block items
 * through its reg helper. Each entry is a supplier, so no item is built until Register binds the
 * register and the registry event fires. The foods come in four shapes: SimpleFood takes an int
 * and a double, FoodWithRemainder adds a vanilla item, NourishmentFood adds a third int, and
 * NourishmentFoodWithRemainder takes all four.
 */
package net.norvebex.blockdonalds.registries;

import net.norvebex.blockdonalds.registries.item.Coke;
import net.norvebex.blockdonalds.registries.item.FoodWithRemainder;
import net.norvebex.blockdonalds.registries.item.NourishmentFood;
import net.norvebex.blockdonalds.registries.item.NourishmentFoodWithRemainder;
import net.norvebex.blockdonalds.registries.item.SimpleFood;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> _items = DeferredRegister.create(ForgeRegistries.ITEMS, "blockdonalds");

    /**
     * ItemNameBlockItem places the cucumbers block while keeping this item's own name. That block
     * has no other item, so this is the only item that places it.
     */
    public static final RegistryObject<Item> _cucumber_seeds = _items.register("cucumber_seeds", () -> new ItemNameBlockItem(ModBlocks._cucumbers.get(), new Item.Properties()));
    public static final RegistryObject<Item> _cucumber = _items.register("cucumber", () -> new SimpleFood(4, 0.3));
    public static final RegistryObject<Item> _cucumber_slices = _items.register("cucumber_slices", () -> new SimpleFood(2, 0.1));
    public static final RegistryObject<Item> _pickle = _items.register("pickle", () -> new SimpleFood(6, 0.4));
    public static final RegistryObject<Item> _pickle_slices = _items.register("pickle_slices", () -> new SimpleFood(3, 0.2));
    /**
     * This is a plain item with default properties and no food values.
     */
    public static final RegistryObject<Item> _mustard_seeds = _items.register("mustard_seeds", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> _mustard = _items.register("mustard", () -> new FoodWithRemainder(1, 0.1, Items.f_42399_));

    /**
     * The meals share one pattern: the third argument is 60 for the smaller meals, 180 for both
     * quarter pounders and 300 for the big mac, and it rises along with the first two values.
     */
    public static final RegistryObject<Item> _filet_o_fish = _items.register("filet_o_fish", () -> new NourishmentFood(10, 0.8, 60));
    public static final RegistryObject<Item> _hamburger = _items.register("hamburger", () -> new NourishmentFood(11, 0.8, 60));
    public static final RegistryObject<Item> _mc_chicken = _items.register("mc_chicken", () -> new NourishmentFood(10, 0.8, 60));
    public static final RegistryObject<Item> _cheeseburger = _items.register("cheeseburger", () -> new NourishmentFood(11, 0.8, 60));
    public static final RegistryObject<Item> _quarter_pounder = _items.register("quarter_pounder", () -> new NourishmentFood(13, 0.9, 180));
    public static final RegistryObject<Item> _bacon_quarter_pounder = _items.register("bacon_quarter_pounder", () -> new NourishmentFood(14, 1.0, 180));
    public static final RegistryObject<Item> _big_mac = _items.register("big_mac", () -> new NourishmentFood(16, 1.2, 300));

    public static final RegistryObject<Item> _bun = _items.register("bun", () -> new SimpleFood(2, 0.3));
    public static final RegistryObject<Item> _potato_slices = _items.register("potato_slices", () -> new SimpleFood(1, 0.3));
    public static final RegistryObject<Item> _fries = _items.register("fries", () -> new SimpleFood(5, 0.6));
    /**
     * This uses the same remainder item as big fries but lower first three values: 10, 0.7 and 60,
     * against 15, 0.8 and 180.
     */
    public static final RegistryObject<Item> _small_fries = _items.register("small_fries", () -> new NourishmentFoodWithRemainder(10, 0.7, 60, Items.f_42516_));
    public static final RegistryObject<Item> _big_fries = _items.register("big_fries", () -> new NourishmentFoodWithRemainder(15, 0.8, 180, Items.f_42516_));
    public static final RegistryObject<Item> _chicken_mc_nuggets = _items.register("chicken_mc_nuggets", () -> new SimpleFood(5, 0.3));
    public static final RegistryObject<Item> _cheese = _items.register("cheese", () -> new SimpleFood(3, 0.2));

    public static final RegistryObject<Item> _apple_slices = _items.register("apple_slices", () -> new SimpleFood(2, 0.1));

    /**
     * Coke has its own class and is the output of the brewing recipe in ModBrewingRecipes.
     */
    public static final RegistryObject<Item> _coke = _items.register("coke", Coke::new);

    /**
     * Binding this register also picks up the block items that ModBlocks queued here, but only
     * those ModBlocks has already added by the time the registry event runs.
     */
    public static void Register(IEventBus _event_bus) {
        _items.register(_event_bus);
    }
}
