// Stand-in for the game's (Minecraft 1.21.1) Ingredient: the items a recipe slot accepts.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Matches by item alone against a fixed list, with no tags.
 */
public record Ingredient(List<Item> items) implements Predicate<ItemStack> {
    /** {"item": "minecraft:sugar"} */
    public static final Codec<Ingredient> CODEC = json -> Ingredient.of(BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").decode(json.getAsJsonObject()));

    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = new StreamCodec<>() {
        @Override public Ingredient decode(RegistryFriendlyByteBuf buffer) {
            List<Item> items = new ArrayList<>();
            for (int i = buffer.readVarInt(); i > 0; i--) items.add(BuiltInRegistries.ITEM.get(ResourceLocation.parse(buffer.readUtf())));
            return new Ingredient(List.copyOf(items));
        }

        @Override public void encode(RegistryFriendlyByteBuf buffer, Ingredient ingredient) {
            buffer.writeVarInt(ingredient.items.size());
            for (Item item : ingredient.items) buffer.writeUtf(BuiltInRegistries.ITEM.getKey(item).toString());
        }
    };

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList());
    }

    public ItemStack[] getItems() {
        return items.stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    @Override
    public boolean test(ItemStack stack) {
        // An ingredient with no items rejects even an empty stack, which the game's empty
        // ingredient accepts.
        return stack != null && !stack.isEmpty() && items.contains(stack.getItem());
    }
}
