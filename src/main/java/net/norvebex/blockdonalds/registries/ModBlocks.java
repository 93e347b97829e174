/*
 * Registers the mod's blocks in one deferred register and, through the reg helper, a matching
 * block item in ModItems' register. Blocks added by calling _blocks.register directly (the
 * cucumbers block and both cauldrons) get no item, so they are only ever placed by other code or
 * items. The two plant blocks are anonymous bush subclasses that copy the cucumbers block's
 * properties and override one shape method with a fixed box. Register binds the block register to
 * the mod event bus.
 */
package net.norvebex.blockdonalds.registries;

import java.util.function.Supplier;

import net.norvebex.blockdonalds.registries.block.CheeseCauldron;
import net.norvebex.blockdonalds.registries.block.Cucumbers;
import net.norvebex.blockdonalds.registries.block.DeepFryer;
import net.norvebex.blockdonalds.registries.block.MilkCauldron;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> _blocks = DeferredRegister.create(ForgeRegistries.BLOCKS, "blockdonalds");

    public static final RegistryObject<Block> _deep_fryer = reg("deep_fryer", DeepFryer::new);
    public static final RegistryObject<Block> _cheese_block = reg("cheese_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50692_)));
    public static final RegistryObject<Block> _cucumbers = _blocks.register("cucumbers", Cucumbers::new);
    /**
     * The supplier calls _cucumbers.get() when it runs, so it depends on the cucumbers entry being
     * created earlier in the same registration pass; that entry is declared above this line.
     */
    public static final RegistryObject<Block> _wild_cucumbers = reg("wild_cucumbers", () -> new BushBlock(BlockBehaviour.Properties.m_60926_(_cucumbers.get())) {
        @Override
        public VoxelShape m_5940_(BlockState _blockstate, BlockGetter _world, BlockPos _pos, CollisionContext _context) {
            // The numbers are the minimum and maximum corners: 2 to 14 on both horizontal axes and
            // 0 to 13 upward, so the box is 12 wide, 13 tall and inset 2 from each side.
            return Block.m_49796_(2, 0, 2, 14, 13, 14);
        }
    });
    public static final RegistryObject<Block> _mustard_plant = reg("mustard_plant", () -> new BushBlock(BlockBehaviour.Properties.m_60926_(_cucumbers.get())) {
        @Override
        public VoxelShape m_5940_(BlockState _blockstate, BlockGetter _world, BlockPos _pos, CollisionContext _context) {
            // This uses the same inset as the wild cucumbers, but the box is 16 tall instead of
            // 13.
            return Block.m_49796_(2, 0, 2, 14, 16, 14);
        }
    });

    /**
     * Registered without reg, so this block has no item; ModEvents puts its default state in place
     * of the clicked block during a right-click.
     */
    public static final RegistryObject<Block> _milk_cauldron = _blocks.register("milk_cauldron", MilkCauldron::new);
    public static final RegistryObject<Block> _cheese_cauldron = _blocks.register("cheese_cauldron", CheeseCauldron::new);

    /**
     * Registers the block and then its item under the same name, and returns the block's
     * RegistryObject so callers keep the concrete type T.
     */
    private static <T extends Block> RegistryObject<T> reg(String _name, Supplier<T> _block) {
        RegistryObject<T> _return = _blocks.register(_name, _block);
        reg_block_item(_name, _return);
        return _return;
    }

    private static <T extends Block> void reg_block_item(String _name, RegistryObject<T> _block) {
        // The item goes into ModItems' register, not this one, so it is created when
        // ModItems.Register is bound. The block is read with get() only inside the supplier, after
        // the blocks exist.
        ModItems._items.register(_name, () -> new BlockItem(_block.get(), new Item.Properties()));
    }

    public static void Register(IEventBus _event_bus) {
        _blocks.register(_event_bus);
    }
}
