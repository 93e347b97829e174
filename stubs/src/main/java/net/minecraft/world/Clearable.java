// Stand-in for the game's (Minecraft 1.21.1) Clearable.
package net.minecraft.world;

public interface Clearable {
    void clearContent();
}
