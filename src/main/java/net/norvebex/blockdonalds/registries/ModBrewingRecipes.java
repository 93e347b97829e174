/*
 * Adds one brewing recipe, run from common setup, that turns a specific potion stack plus one
 * ingredient item into Coke.
 */
package net.norvebex.blockdonalds.registries;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.crafting.StrictNBTIngredient;

public class ModBrewingRecipes {
    public static void RegisterBrewingRecipes() {
        // Builds the input stack by attaching the potion this code calls mundane to a fresh item
        // stack.
        ItemStack _mundane_potion = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43600_);
        // StrictNBTIngredient matches only stacks whose tags equal this one exactly, so other
        // potions in the same item are rejected.
        BrewingRecipeRegistry.addRecipe(StrictNBTIngredient.of(_mundane_potion), Ingredient.m_43929_(Items.f_42501_), new ItemStack(ModItems._coke.get()));
    }
}
