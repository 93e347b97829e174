/*
 * Registers the block entity types for the deep fryer and the milk cauldron under the
 * "blockdonalds" namespace through a deferred register. Register must be given the mod event bus.
 * Each type's supplier looks up its block from ModBlocks only when the registry fires, so those
 * blocks have to be registered by then.
 */
package net.norvebex.blockdonalds.registry;

import java.util.function.Supplier;

import net.norvebex.blockdonalds.block.entity.DeepFryerEntity;
import net.norvebex.blockdonalds.block.entity.MilkCauldronEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static void Register(IEventBus bus) {
        reg.register(bus);
    }

    public static final DeferredRegister<BlockEntityType<?>> reg =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "blockdonalds");

    /**
     * Returns the register's holder, whose get() yields the type once registration has run.
     */
    private static <T extends BlockEntity> Supplier<BlockEntityType<T>> reg(
            String name, Supplier<BlockEntityType<T>> value) {
        return reg.register(name, value);
    }

    /**
     * build(null) passes no data-fixer type.
     */
    public static final Supplier<BlockEntityType<DeepFryerEntity>> deep_fryer =
            reg("deep_fryer.json", () -> BlockEntityType.Builder.of(
                    DeepFryerEntity::new, ModBlocks.deep_fryer.get()).build(null));

    public static final Supplier<BlockEntityType<MilkCauldronEntity>> milk_cauldron =
            reg("milk_cauldron", () -> BlockEntityType.Builder.of(
                    MilkCauldronEntity::new, ModBlocks.milk_cauldron.get()).build(null));
}
