// Stand-in for the game's (Minecraft 1.21.1) UseAnim.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, EAT, DRINK
}
