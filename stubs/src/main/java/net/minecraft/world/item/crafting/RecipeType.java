// Stand-in for the game's (Minecraft 1.21.1) RecipeType: the recipe manager groups recipes by it.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
