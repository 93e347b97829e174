// Stand-in for the game's (Minecraft 1.21.1) SoundEvents.
package net.minecraft.sounds;

/**
 * Each event here holds only a path string, whereas the game's sound events carry a namespaced
 * ResourceLocation.
 */
public class SoundEvents {
    public static final SoundEvent BUCKET_EMPTY = new SoundEvent("item.bucket.empty");
    public static final SoundEvent BUCKET_FILL = new SoundEvent("item.bucket.fill");
    public static final SoundEvent GENERIC_DRINK = new SoundEvent("entity.generic.drink");
    public static final SoundEvent GENERIC_EAT = new SoundEvent("entity.generic.eat");
    public static final SoundEvent PARROT_IMITATE_BLAZE = new SoundEvent("entity.parrot.imitate.blaze");
    public static final SoundEvent CROP_PLANTED = new SoundEvent("item.crop.plant");
    public static final SoundEvent STONE_PLACE = new SoundEvent("block.stone.place");
    public static final SoundEvent WART_BLOCK_PLACE = new SoundEvent("block.wart_block.place");
}
