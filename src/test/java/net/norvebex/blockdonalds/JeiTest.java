/*
 * Starts JEI with the mod's plugin against a client level that holds the loaded recipes. It then
 * checks the deep frying category's title, background, icon, slot layout and drawn time text, and
 * the cheese block's info page.
 */
package net.norvebex.blockdonalds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import mezz.jei.library.startup.JeiStarter;
import net.norvebex.blockdonalds.compat.jei.DeepFryingCategory;
import net.norvebex.blockdonalds.compat.jei.JEIModPlugin;
import net.norvebex.blockdonalds.recipe.DeepFryingRecipe;
import net.norvebex.blockdonalds.registry.ModBlocks;
import net.norvebex.blockdonalds.registry.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import mezz.jei.api.recipe.RecipeIngredientRole;

/** The JEI category for deep frying and the cheese block's info page. */
class JeiTest {
    @Test
    void jeiShowsTheDeepFryingRecipesAndTheCheeseInfo() throws Exception {
        Boot.load();
        Minecraft.getInstance().level = new Level(true, ModLoader.recipeManager);
        JeiStarter jei = JeiStarter.start(JEIModPlugin.class);

        DeepFryingCategory category = (DeepFryingCategory) jei.categories.get(0);
        assertEquals("Deep Fryer", category.getTitle().getString());
        JeiStarter.Texture background = (JeiStarter.Texture) category.getBackground();
        // The background is a 76 by 27 region of a texture declared 128 wide, and the next line
        // reads the image from the classpath to confirm it really is 128 pixels wide.
        assertEquals(List.of(76, 27, 128), List.of(background.getWidth(), background.getHeight(), background.textureWidth));
        assertEquals(128, ImageIO.read(JeiTest.class.getResource("/assets/" + background.location.getNamespace() + "/" + background.location.getPath())).getWidth());
        assertTrue(((ItemStack) ((JeiStarter.IngredientDrawable) category.getIcon()).ingredient()).is(ModBlocks.deep_fryer.get().asItem()));

        List<?> recipes = jei.recipes.get(DeepFryingCategory.type);
        assertEquals(2, recipes.size());
        DeepFryingRecipe fries = recipes.stream().map(DeepFryingRecipe.class::cast).filter(r -> r.result().is(ModItems.fries.get())).findFirst().orElseThrow();
        JeiStarter.Layout layout = new JeiStarter.Layout();
        category.setRecipe(layout, fries, null);
        JeiStarter.Slot input = layout.slots.get(0), output = layout.slots.get(1);
        // The input sits at (1, 1) and the output at (59, 1), and each slot holds the recipe's
        // items.
        assertEquals(List.of(RecipeIngredientRole.INPUT, 1, 1), List.of(input.role(), input.x(), input.y()));
        assertTrue(input.stacks().get(0).is(ModItems.potato_slices.get()));
        assertEquals(List.of(RecipeIngredientRole.OUTPUT, 59, 1), List.of(output.role(), output.x(), output.y()));
        assertTrue(output.stacks().get(0).is(ModItems.fries.get()));

        GuiGraphics graphics = new GuiGraphics();
        category.draw(fries, null, graphics, 0, 0);
        // The 100-tick fries time is drawn as "5s", which is 100 divided by 20 ticks a second, at
        // (64, 20) in grey without shadow.
        assertEquals(new GuiGraphics.Text("5s", 64, 20, 0x8B8B8B, false), graphics.drawn.get(0));

        JeiStarter.Info info = jei.info.get(0);
        assertTrue(((ItemStack) info.ingredient()).is(ModBlocks.cheese_block.get().asItem()));
        // The cheese block's info page begins with the instruction to fill a cauldron with a milk
        // bucket.
        assertTrue(info.lines().get(0).getString().startsWith("Fill a cauldron with a milk bucket"));
    }
}
