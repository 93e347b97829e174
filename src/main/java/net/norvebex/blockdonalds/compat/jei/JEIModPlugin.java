/*
 * JEI discovers this plugin through the @JeiPlugin annotation, then calls it to register the deep
 * frying category and, later, its recipes and info pages. Recipes come from the client level's
 * recipe manager. Each block in block_info gets an info page. Setup must run before
 * registerRecipes, or the list is empty and no pages are added.
 */
package net.norvebex.blockdonalds.compat.jei;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.norvebex.blockdonalds.recipe.DeepFryingRecipe;
import net.norvebex.blockdonalds.registry.ModBlocks;
import net.norvebex.blockdonalds.util.ModLoc;
import net.norvebex.bobolib.util.BU;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;

@JeiPlugin
public class JEIModPlugin implements IModPlugin {

    /**
     * Shared mutable list filled by Setup; calling Setup twice adds the block twice, which gives
     * duplicate info entries.
     */
    public static final List<Block> block_info = new ArrayList<>();

    public static void Setup() {
        block_info.add(ModBlocks.cheese_block.get());
    }

    @Override
    public ResourceLocation getPluginUid() {
        return ModLoc.get("jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration reg) {
        reg.addRecipeCategories(
            new DeepFryingCategory(reg.getJeiHelpers().getGuiHelper())
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration reg) {
        // Needs a loaded client level, since recipes are read from the world's recipe manager
        // rather than from JEI.
        RecipeManager manager = Minecraft.getInstance().level.getRecipeManager();
        reg.addRecipes(
            DeepFryingCategory.type,
            manager.getAllRecipesFor(DeepFryingRecipe.Type.instance)
                .stream()
                .map(RecipeHolder::value)
                .toList()
        );

        for (Block block : block_info) {
            reg.addIngredientInfo(
                new ItemStack(block),
                reg.getIngredientManager().getIngredientTypeChecked(ItemStack.class).get(),
                Component.translatable("block." + BU.reg_loc(block) + ".jei_info")
            );
        }
    }
}
