// Stand-in for JEI's runtime: builds a @JeiPlugin class, keeps what it registers, and lays out recipes.
package mezz.jei.library.startup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IIngredientManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class JeiStarter implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper, IIngredientManager {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<?>> recipes = new LinkedHashMap<>();
    public final List<Info> info = new ArrayList<>();

    /** Builds the plugin, as JEI's scan would, and runs its registrations. */
    public static JeiStarter start(Class<? extends IModPlugin> pluginClass) throws ReflectiveOperationException {
        if (!pluginClass.isAnnotationPresent(JeiPlugin.class)) throw new IllegalArgumentException(pluginClass + " is no @JeiPlugin");
        IModPlugin plugin = pluginClass.getConstructor().newInstance();
        JeiStarter jei = new JeiStarter();
        plugin.registerCategories(jei);
        plugin.registerRecipes(jei);
        return jei;
    }

    @Override public void addRecipeCategories(IRecipeCategory<?>... categories) { this.categories.addAll(Arrays.asList(categories)); }
    @Override public IJeiHelpers getJeiHelpers() { return this; }
    @Override public IGuiHelper getGuiHelper() { return this; }
    @Override public IIngredientManager getIngredientManager() { return this; }

    @Override
    public <T> void addRecipes(RecipeType<T> type, List<T> recipes) {
        if (categories.stream().noneMatch(category -> category.getRecipeType().equals(type))) throw new IllegalStateException("No category for " + type.uid());
        // A later call for the same type replaces the earlier list here, while JEI adds recipes up
        // across calls.
        this.recipes.put(type, List.copyOf(recipes));
    }

    @Override
    public <T> void addIngredientInfo(T ingredient, IIngredientType<T> type, Component... descriptions) {
        info.add(new Info(ingredient, List.of(descriptions)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> Optional<IIngredientType<V>> getIngredientTypeChecked(Class<? extends V> ingredientClass) {
        // Only the ItemStack class is known here and any other class gives an empty result,
        // whereas JEI's manager answers for every registered ingredient type.
        return ingredientClass == VanillaTypes.ITEM_STACK.getIngredientClass() ? Optional.of((IIngredientType<V>) VanillaTypes.ITEM_STACK) : Optional.empty();
    }

    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) {
        // The u and v offsets are dropped, so drawables here carry no texture position; JEI's
        // builder uses them to pick the region of the texture.
        return new Texture(texture, width, height);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new IngredientDrawable(ingredient);
    }

    public record Info(Object ingredient, List<Component> lines) {
    }

    public record IngredientDrawable(Object ingredient) implements IDrawable {
        @Override public int getWidth() { return 16; }
        @Override public int getHeight() { return 16; }
    }

    public static final class Texture implements IDrawableBuilder, IDrawable {
        public final ResourceLocation location;
        private final int width, height;
        public int textureWidth = 256, textureHeight = 256;

        Texture(ResourceLocation location, int width, int height) {
            this.location = location;
            this.width = width;
            this.height = height;
        }

        @Override public IDrawableBuilder setTextureSize(int width, int height) { textureWidth = width; textureHeight = height; return this; }
        @Override public IDrawable build() { return this; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
    }

    /** A recipe's layout: each slot's role, position and ingredients. */
    public static final class Layout implements IRecipeLayoutBuilder {
        public final List<Slot> slots = new ArrayList<>();

        @Override
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role, x, y, new ArrayList<>());
            slots.add(slot);
            return slot;
        }
    }

    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        @Override public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { stacks.addAll(Arrays.asList(ingredient.getItems())); return this; }
        @Override public IRecipeSlotBuilder addItemStack(ItemStack stack) { stacks.add(stack); return this; }
    }
}
