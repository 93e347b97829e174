// Stand-in for the game's (Minecraft 1.21.1) PotionBrewing, with NeoForge's brewing recipes: what an input and an ingredient make.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;

/**
 * Knows only the builder's recipes, none of the game's own potion mixes; the first recipe with a
 * non-empty output wins.
 */
public class PotionBrewing {
    private final List<IBrewingRecipe> recipes;

    private PotionBrewing(List<IBrewingRecipe> recipes) {
        this.recipes = recipes;
    }

    public boolean hasMix(ItemStack input, ItemStack ingredient) {
        return !mix(ingredient, input).isEmpty();
    }

    public ItemStack mix(ItemStack ingredient, ItemStack input) {
        for (IBrewingRecipe recipe : recipes) {
            ItemStack output = recipe.getOutput(input, ingredient);
            if (!output.isEmpty()) return output;
        }
        return ItemStack.EMPTY;
    }

    public static class Builder {
        private final List<IBrewingRecipe> recipes = new ArrayList<>();

        public void addRecipe(IBrewingRecipe recipe) { recipes.add(recipe); }
        public PotionBrewing build() { return new PotionBrewing(List.copyOf(recipes)); }
    }
}
