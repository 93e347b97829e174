// Stand-in for the game's (Minecraft 1.21.1) SoundSource.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS
}
