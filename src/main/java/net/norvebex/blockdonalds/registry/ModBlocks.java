/*
 * Registers the mod's blocks and, for some of them, a matching BlockItem under the same name.
 * with_item sends a block through reg and then adds a BlockItem entry to ModItems.reg, so
 * initializing this class also fills part of the item register. Blocks added with reg alone get no
 * item here. Each BlockItem supplier calls block.get() lazily, which relies on blocks being
 * registered before items.
 */
package net.norvebex.blockdonalds.registry;

import java.util.function.Supplier;

import net.norvebex.blockdonalds.block.CheeseCauldron;
import net.norvebex.blockdonalds.block.Cucumbers;
import net.norvebex.blockdonalds.block.DeepFryer;
import net.norvebex.blockdonalds.block.MilkCauldron;
import net.norvebex.blockdonalds.block.MustardPlant;
import net.norvebex.blockdonalds.block.WildCucumbers;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static void Register(IEventBus bus) {
        reg.register(bus);
    }

    public static final DeferredRegister<Block> reg =
            DeferredRegister.createBlocks("blockdonalds");

    private static <T extends Block> Supplier<T> reg(
            String name, Supplier<T> value) {
        return reg.register(name, value);
    }

    /**
     * Returns the block's holder, not the item's, so callers can still reference the block.
     */
    private static <T extends Block> Supplier<T> with_item(
            String name, Supplier<T> value) {
        Supplier<T> block = reg(name, value);
        reg_block_item(name, block);
        return block;
    }

    private static <T extends Block> void reg_block_item(
            String name, Supplier<T> block) {
        ModItems.reg.register(name,
                () -> new BlockItem(block.get(), new Item.Properties()));
    }

    public static final Supplier<Block> deep_fryer =
            with_item("deep_fryer", DeepFryer::new);

    /**
     * Copies every property of the warped wart block, such as its hardness and sound.
     */
    public static final Supplier<Block> cheese_block = with_item("cheese_block",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_WART_BLOCK)));

    /**
     * No block item is made here; the cucumber_seeds item in ModItems places this block.
     */
    public static final Supplier<Block> cucumbers = reg("cucumbers", Cucumbers::new);
    public static final Supplier<Block> wild_cucumbers =
            with_item("wild_cucumbers", WildCucumbers::new);
    public static final Supplier<Block> mustard_plant =
            with_item("mustard_plant", MustardPlant::new);

    public static final Supplier<Block> milk_cauldron =
            reg("milk_cauldron", MilkCauldron::new);
    public static final Supplier<Block> cheese_cauldron =
            reg("cheese_cauldron", CheeseCauldron::new);
}
