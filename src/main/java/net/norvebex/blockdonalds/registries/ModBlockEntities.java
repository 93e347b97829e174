/*
 * Declares the block entity types for the deep fryer and the milk cauldron, each tied to a block
 * taken from ModBlocks. Register binds their deferred register to the mod event bus.
 */
package net.norvebex.blockdonalds.registries;

import net.norvebex.blockdonalds.registries.block.entity.DeepFryerEntity;
import net.norvebex.blockdonalds.registries.block.entity.MilkCauldronEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> _block_entities = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "blockdonalds");

    /**
     * Each supplier runs during registration and reads its block with get(), so the block register
     * must already have created that entry. The type accepts only that one block.
     */
    public static final RegistryObject<BlockEntityType<DeepFryerEntity>> _deep_fryer = _block_entities.register("deep_fryer.json", () -> BlockEntityType.Builder.m_155273_(DeepFryerEntity::new, ModBlocks._deep_fryer.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<MilkCauldronEntity>> _milk_cauldron = _block_entities.register("milk_cauldron", () -> BlockEntityType.Builder.m_155273_(MilkCauldronEntity::new, ModBlocks._milk_cauldron.get()).m_58966_(null));

    /**
     * Call this with the mod event bus during mod construction, so that the types are created when
     * the registry event fires.
     */
    public static void Register(IEventBus _event_bus) {
        _block_entities.register(_event_bus);
    }
}
