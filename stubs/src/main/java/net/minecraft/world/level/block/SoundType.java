// Stand-in for the game's (Minecraft 1.21.1) SoundType: the sound a block makes when placed.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public class SoundType {
    public static final SoundType STONE = new SoundType(SoundEvents.STONE_PLACE);
    public static final SoundType CROP = new SoundType(SoundEvents.CROP_PLANTED);
    public static final SoundType WART_BLOCK = new SoundType(SoundEvents.WART_BLOCK_PLACE);
    private final SoundEvent placeSound;

    public SoundType(SoundEvent placeSound) {
        this.placeSound = placeSound;
    }

    public SoundEvent getPlaceSound() { return placeSound; }
}
