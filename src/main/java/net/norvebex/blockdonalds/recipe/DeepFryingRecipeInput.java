/*
 * Single-slot recipe input wrapping one stack: getItem ignores the slot index and returns that
 * stack for any index, and size always reports 1.
 */
package net.norvebex.blockdonalds.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record DeepFryingRecipeInput (ItemStack stack) implements RecipeInput {

    @Override
    public ItemStack getItem(int slot) {
        return stack;
    }

    @Override
    public int size() {
        return 1;
    }
}
