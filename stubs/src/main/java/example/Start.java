// Example start: plays the loader's part for the mod class named first on the command line, with JEI loaded, and prints what
// loaded; then JEI's part for the @JeiPlugin class named second, if any, printing its categories, recipes and info pages.
package example;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.startup.JeiStarter;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;

public class Start {
    public static void main(String[] args) throws Exception {
        String modId = ModLoader.load(Class.forName(args[0]), "jei").getModId();
        print("blocks", BuiltInRegistries.BLOCK, modId);
        print("items", BuiltInRegistries.ITEM, modId);
        print("block entity types", BuiltInRegistries.BLOCK_ENTITY_TYPE, modId);
        print("recipe serializers", BuiltInRegistries.RECIPE_SERIALIZER, modId);
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(FeatureFlagSet.of("vanilla"), false));
            System.out.println("tab \"" + tab.getDisplayName().getString() + "\" (" + tab.getDisplayItems().size() + " entries):");
            for (ItemStack stack : tab.getDisplayItems()) System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
        }
        if (args.length < 2) return;
        // In the game the client sets its own level when it joins a world; here a level holding
        // the loader's recipe manager is put in by hand before JEI's part runs.
        Minecraft.getInstance().level = new Level(true, ModLoader.recipeManager);
        JeiStarter jei = JeiStarter.start(Class.forName(args[1]).asSubclass(IModPlugin.class));
        for (IRecipeCategory<?> category : jei.categories) print(jei, category);
        for (JeiStarter.Info info : jei.info)
            System.out.println("JEI info for " + info.ingredient() + ": " + info.lines().stream().map(line -> line.getString()).toList());
    }

    @SuppressWarnings("unchecked")
    private static <T> void print(JeiStarter jei, IRecipeCategory<T> category) {
        System.out.println("JEI category \"" + category.getTitle().getString() + "\" (" + category.getBackground().getWidth() + "x" + category.getBackground().getHeight() + "):");
        for (Object recipe : jei.recipes.get(category.getRecipeType())) {
            JeiStarter.Layout layout = new JeiStarter.Layout();
            category.setRecipe(layout, (T) recipe, null);
            GuiGraphics graphics = new GuiGraphics();
            category.draw((T) recipe, null, graphics, 0, 0);
            System.out.println("  " + layout.slots + " " + graphics.drawn);
        }
    }

    private static void print(String what, Registry<?> registry, String modId) {
        var ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).toList();
        System.out.println(ids.size() + " " + what + ": " + ids);
    }
}
