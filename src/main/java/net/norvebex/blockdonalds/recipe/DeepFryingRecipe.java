/*
 * Deep frying recipe made of one ingredient, a result stack and a time in ticks (the JEI category
 * divides it by ticks per second). matches tests only the input's first slot. assemble and
 * getResultItem hand out copies of the stored result. Type and Serializer are singletons: Type is
 * the identity used to look these recipes up, and Serializer reads the JSON fields "ingredient",
 * "result" and "time" and syncs the same three values to clients over the network.
 */
package net.norvebex.blockdonalds.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public record DeepFryingRecipe (
    Ingredient ingredient,
    ItemStack result,
    int time
) implements Recipe<DeepFryingRecipeInput> {
    @Override
    public boolean matches(DeepFryingRecipeInput input, Level level) {
        // Only slot 0 is checked; DeepFryingRecipeInput returns its single stack for any slot
        // index anyway.
        return ingredient.test(input.getItem(0));
    }

    @Override
    public ItemStack assemble(DeepFryingRecipeInput input, HolderLookup.Provider registries) {
        // The stored result is shared by every craft, so handing out the original would let a
        // caller's change to its count alter the recipe itself.
        return result.copy();
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> list = NonNullList.create();
        list.add(ingredient);
        return list;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // No crafting grid is involved, so every size is accepted.
        return true;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return Serializer.instance;
    }

    @Override
    public RecipeType<?> getType() {
        return Type.instance;
    }

    public static class Type implements RecipeType<DeepFryingRecipe> {
        /**
         * Marker compared by reference: getType and JEIModPlugin's getAllRecipesFor must use this
         * same instance to find these recipes.
         */
        public static final Type instance = new Type();
    }

    public static class Serializer implements RecipeSerializer<DeepFryingRecipe> {
        public static final Serializer instance = new Serializer();

        private static final MapCodec<DeepFryingRecipe> codec = RecordCodecBuilder.mapCodec((RecordCodecBuilder.Instance<DeepFryingRecipe> builder) -> {
            // All three fields are required in the JSON; the group order matches the record
            // constructor that apply calls.
            return builder.group(
                Ingredient.CODEC.fieldOf("ingredient").forGetter(DeepFryingRecipe::ingredient),
                ItemStack.CODEC.fieldOf("result").forGetter(DeepFryingRecipe::result),
                Codec.INT.fieldOf("time").forGetter(DeepFryingRecipe::time)
            ).apply(builder, DeepFryingRecipe::new);
        });

        private static final StreamCodec<RegistryFriendlyByteBuf, DeepFryingRecipe> stream_codec =
            StreamCodec.composite(
                Ingredient.CONTENTS_STREAM_CODEC, DeepFryingRecipe::ingredient,
                ItemStack.STREAM_CODEC, DeepFryingRecipe::result,
                ByteBufCodecs.VAR_INT, DeepFryingRecipe::time,
                DeepFryingRecipe::new
            );

        @Override
        public MapCodec<DeepFryingRecipe> codec() {
            return codec;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, DeepFryingRecipe> streamCodec() {
            return stream_codec;
        }
    }
}
