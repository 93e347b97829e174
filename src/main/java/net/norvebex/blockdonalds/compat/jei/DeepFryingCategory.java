/*
 * Defines the JEI page that shows deep frying recipes: one input slot on the left, one output slot
 * on the right, and the cooking time in seconds drawn at the bottom right. The constructor builds
 * the background from the top-left 76x27 region of a 128x128 texture and uses the deep fryer block
 * as the icon. JEI then calls setRecipe to place the slots for each recipe and draw to paint its
 * time label. The static type links this category to the recipes JEIModPlugin adds under it.
 */
package net.norvebex.blockdonalds.compat.jei;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.norvebex.blockdonalds.recipe.DeepFryingRecipe;
import net.norvebex.blockdonalds.registry.ModBlocks;
import net.norvebex.blockdonalds.util.ModLoc;
import net.norvebex.bobolib.util.BU;
import net.minecraft.SharedConstants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class DeepFryingCategory implements IRecipeCategory<DeepFryingRecipe> {

    public static final ResourceLocation id = ModLoc.get("deep_frying");
    public static final ResourceLocation bg = ModLoc.get("textures/gui/jei/deep_fryer.png");
    public static final RecipeType<DeepFryingRecipe> type = new RecipeType<>(id, DeepFryingRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public DeepFryingCategory(IGuiHelper helper) {
        background = helper.drawableBuilder(bg, 0, 0, 76, 27).setTextureSize(128, 128).build();
        icon = helper.createDrawableIngredient(
            VanillaTypes.ITEM_STACK,
            new ItemStack(ModBlocks.deep_fryer.get())
        );
    }

    @Override
    public RecipeType<DeepFryingRecipe> getRecipeType() {
        return type;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("block." + BU.reg_loc(ModBlocks.deep_fryer.get()));
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, DeepFryingRecipe recipe, IFocusGroup focuses) {
        // Only index 0 is read; DeepFryingRecipe.getIngredients always returns a one-element list,
        // so that index exists.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1)
            .addIngredients(recipe.getIngredients().get(0));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 59, 1)
            .addItemStack(recipe.getResultItem(null));
    }

    @Override
    public void draw(DeepFryingRecipe recipe, IRecipeSlotsView view, GuiGraphics graphics, double mouse_x, double mouse_y) {
        // Integer division truncates: with 20 ticks per second, a 50-tick recipe shows "2s" and a
        // 10-tick recipe shows "0s".
        String text = (recipe.time() / SharedConstants.TICKS_PER_SECOND) + "s";
        BU.GUI.String(
            graphics,
            text,
            76 - Minecraft.getInstance().font.width(text),
            20,
            0x8B8B8B,
            false
        );
    }
}
