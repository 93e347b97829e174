/*
 * Defines a recipe that turns one ingredient into a result item and carries an integer time. A
 * recipe matches when the container's first slot passes the ingredient test. The nested Serializer
 * builds recipes from JSON with the fields time, ingredient and result, and writes and reads them
 * in a buffer in the order time, ingredient, result. Every recipe returns the same shared
 * Serializer and Type instances.
 */
package net.norvebex.blockdonalds.registries.recipe;

import com.google.gson.JsonObject;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class DeepFryingRecipe implements Recipe<Container> {

    private final Ingredient input;
    private final ItemStack output;
    private final ResourceLocation id;
    /**
     * Taken as given from the data with no range check, so zero or negative values pass through.
     */
    private final int time;

    public DeepFryingRecipe(Ingredient input, ItemStack output, ResourceLocation id, int time) {
        this.input = input;
        this.output = output;
        this.id = id;
        this.time = time;
    }

    public int get_time() {
        return time;
    }


    @Override
    public boolean m_5818_(Container container, Level level) {
        // Only slot 0 is tested, and any other slots in the container are ignored.
        return input.test(container.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Accepts every width and height, so the grid size never rules this recipe out.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return output.m_41777_();
    }

    @Nonnull
    @Override
    public NonNullList<Ingredient> m_7527_() {
        // The list holds exactly the one input, which the serializer's write method reads back at
        // index 0.
        NonNullList<Ingredient> list = NonNullList.m_122779_();
        list.add(input);
        return list;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return DeepFryingRecipe.Serializer._instance;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return DeepFryingRecipe.Type._instance;
    }

    public static class Serializer implements RecipeSerializer<DeepFryingRecipe> {

        public static final DeepFryingRecipe.Serializer _instance = new DeepFryingRecipe.Serializer();

        @Override
        public DeepFryingRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            // The recipe id comes from the caller, not from the JSON.
            int time = GsonHelper.m_13927_(json, "time");
            Ingredient ingredient = Ingredient.m_43917_(json.get("ingredient"));
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
            return new DeepFryingRecipe(ingredient, output, recipeId, time);
        }

        @Nullable
        @Override
        public DeepFryingRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buf) {
            // This read order must mirror m_6178_ exactly (int, ingredient, item stack), or the
            // fields are misread.
            int time = buf.readInt();
            Ingredient input = Ingredient.m_43940_(buf);
            ItemStack output = buf.m_130267_();

            return new DeepFryingRecipe(input, output, recipeId, time);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, DeepFryingRecipe recipe) {
            buf.writeInt(recipe.get_time());
            recipe.m_7527_().get(0).m_43923_(buf);
            // The access argument is not used by m_8043_ here, so any value gives the same stack.
            buf.writeItemStack(recipe.m_8043_(RegistryAccess.f_243945_), false);
        }
    }

    public static class Type implements RecipeType<DeepFryingRecipe> {

        public static final DeepFryingRecipe.Type _instance = new DeepFryingRecipe.Type();
    }


}
