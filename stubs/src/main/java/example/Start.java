// Example start: plays the loader's part for the mod class named on the command line, with JEI loaded, and prints what loaded.
package example;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.flag.FeatureFlagSet;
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
    }

    private static void print(String what, Registry<?> registry, String modId) {
        var ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).toList();
        System.out.println(ids.size() + " " + what + ": " + ids);
    }
}
