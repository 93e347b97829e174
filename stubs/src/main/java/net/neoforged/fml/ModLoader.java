// Stand-in for the NeoForge loader: builds the @Mod class, fires registration and setup, registers subscribers, reads the mod's data.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    public static final RecipeManager recipeManager = new RecipeManager();
    public static PotionBrewing potionBrewing;

    /** Loads the mod whose main class this is, with the other mods' ids counted as loaded. */
    public static ModContainer load(Class<?> modClass, String... otherMods) throws ReflectiveOperationException, IOException, URISyntaxException {
        String modId = modClass.getAnnotation(Mod.class).value();
        ModList.get().mods.add(modId);
        ModList.get().mods.addAll(List.of(otherMods));
        try (InputStream lang = modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
            if (lang != null) Language.getInstance().load(lang);
        }

        IEventBus bus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(modId);
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, container);
        Path root = root(modClass);
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, modClass.getClassLoader());
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                // Every annotated class under the root is registered, while NeoForge also filters
                // subscribers by mod id and physical side.
                if (subscriber != null) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? bus : NeoForge.EVENT_BUS).register(type);
            }
        }

        for (Registry<?> registry : BuiltInRegistries.ORDER) bus.post(new RegisterEvent(registry));
        bus.post(new FMLCommonSetupEvent());

        PotionBrewing.Builder brewing = new PotionBrewing.Builder();
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(brewing));
        potionBrewing = brewing.build();
        // Only the mod's own namespace is read, while the game loads recipes from every namespace
        // of every data pack.
        recipeManager.replaceRecipes(readRecipes(root.resolve("data/" + modId + "/recipe"), modId));
        return container;
    }

    /** Each recipe file through its serializer's codec; a file that does not decode is left out, as the game does. */
    private static List<RecipeHolder<?>> readRecipes(Path folder, String modId) throws IOException {
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        if (!Files.isDirectory(folder)) return recipes;
        try (Stream<Path> files = Files.walk(folder)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".json")).sorted().toList()) {
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modId, folder.relativize(file).toString().replace('\\', '/').replaceAll("\\.json$", ""));
                try (Reader reader = Files.newBufferedReader(file)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.byNameCodec().decode(json.get("type"));
                    recipes.add(new RecipeHolder<Recipe<?>>(id, serializer.codec().decode(json)));
                } catch (RuntimeException e) {
                    System.err.println("Parsing error loading recipe " + id + ": " + e.getMessage());
                }
            }
        }
        return recipes;
    }

    /** The folder or jar the mod's classes and resources come from. */
    private static Path root(Class<?> modClass) throws IOException, URISyntaxException {
        Path path = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        return Files.isDirectory(path) ? path : FileSystems.newFileSystem(path).getPath("/");
    }
}
