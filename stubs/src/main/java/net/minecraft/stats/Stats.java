// Stand-in for the game's (Minecraft 1.21.1) Stats.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * These locations are only created here, whereas the game also registers the cauldron stats as
 * custom stats.
 */
public class Stats {
    public static final ResourceLocation FILL_CAULDRON = ResourceLocation.parse("fill_cauldron");
    public static final ResourceLocation USE_CAULDRON = ResourceLocation.parse("use_cauldron");
    public static final StatType<Item> ITEM_USED = new StatType<>();
}
