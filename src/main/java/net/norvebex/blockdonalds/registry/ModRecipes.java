package net.norvebex.blockdonalds.registries;

import net.norvebex.blockdonalds.registries.recipe.DeepFryingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> _serializers =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "blockdonalds");

    /**
     * The supplier hands back one shared serializer instance. Recipe files select it by the type
     * blockdonalds:deep_frying, so renaming this entry breaks them.
     */
    public static final RegistryObject<RecipeSerializer<DeepFryingRecipe>> _deep_frying = _serializers.register("deep_frying", () -> DeepFryingRecipe.Serializer._instance);

    public static void Register(IEventBus eventBus) {
        _serializers.register(eventBus);
    }
}
