// Stand-in for the maker's library bobolib (its BU helpers), written from the mod's calls.
package net.norvebex.bobolib.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BU {
    /** Into the inventory, or on the ground what does not fit. */
    public static void Give(Player player, ItemStack stack) {
        if (!player.getInventory().add(stack)) player.drop(stack, false);
    }

    /** The block's id as a translation key part: "namespace.path". */
    public static String reg_loc(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        return id.getNamespace() + "." + id.getPath();
    }

    /** One of the held stack is used up, unless in creative. */
    public static void ShrinkCreative(Player player, ItemStack stack) {
        if (!player.getAbilities().instabuild) stack.shrink(1);
    }

    public static void BlockPlaceSound(Level level, BlockPos pos, BlockState state) {
        level.playSound(null, pos, state.getSoundType().getPlaceSound(), SoundSource.BLOCKS);
    }

    public static class GUI {
        public static void String(GuiGraphics graphics, String text, int x, int y, int color, boolean shadow) {
            graphics.drawString(Minecraft.getInstance().font, text, x, y, color, shadow);
        }
    }
}
