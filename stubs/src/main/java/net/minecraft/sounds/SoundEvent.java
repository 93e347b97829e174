// Stand-in for the game's (Minecraft 1.21.1) SoundEvent.
package net.minecraft.sounds;

public record SoundEvent(String location) {
}
