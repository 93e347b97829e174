/*
 * Adds one brewing-stand recipe that turns a mundane potion plus sugar into the coke item.
 * Register is meant to receive the brewing-recipe registration event and passes an anonymous
 * IBrewingRecipe to its builder.
 */
package net.norvebex.blockdonalds.registry;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

public class ModBrewingRecipes {
    public static void Register(RegisterBrewingRecipesEvent event) {
        PotionBrewing.Builder builder = event.getBuilder();

        builder.addRecipe(new IBrewingRecipe() {
            @Override
            public boolean isInput(ItemStack input) {
                // Only the drinkable potion item passes, so splash and lingering mundane potions
                // are rejected before their contents are read.
                if (!input.is(Items.POTION)) return false;

                PotionContents contents = input.get(DataComponents.POTION_CONTENTS);
                return contents != null && contents.is(Potions.MUNDANE);
            }

            @Override
            public boolean isIngredient(ItemStack ingredient) {
                return ingredient.is(Items.SUGAR);
            }

            @Override
            public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
                // Rechecks both stacks so that a mismatched pair yields ItemStack.EMPTY, meaning
                // nothing is brewed.
                if (isInput(input) && isIngredient(ingredient)) {
                    return new ItemStack(ModItems.coke.get());
                }
                return ItemStack.EMPTY;
            }
        });
    }
}
