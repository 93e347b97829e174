// Stand-in for the game's (Minecraft 1.21.1) DataComponentType: the key of a component an item stack carries.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
