/*
 * Registers the deep-frying recipe serializer under the "deep_frying" id and binds that register
 * to the event bus through Register.
 */
package net.norvebex.blockdonalds.registry;

import java.util.function.Supplier;

import net.norvebex.blockdonalds.recipe.DeepFryingRecipe;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> _serializers =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "blockdonalds");

    /**
     * The supplier returns the shared static instance held by DeepFryingRecipe.Serializer, so
     * every lookup yields that same object.
     */
    public static final Supplier<RecipeSerializer<DeepFryingRecipe>> _deep_frying = _serializers.register("deep_frying", () -> DeepFryingRecipe.Serializer.instance);

    public static void Register(IEventBus eventBus) {
        _serializers.register(eventBus);
    }
}
