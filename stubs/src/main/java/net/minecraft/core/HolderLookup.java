// Stand-in for the game's (Minecraft 1.21.1) HolderLookup: only its Provider type is handed around.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
