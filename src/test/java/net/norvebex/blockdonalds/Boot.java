package net.norvebex.blockdonalds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod once a run on the stand-in loader, with JEI among the loaded mods, as the game does.
 */
public final class Boot {
    static {
        try {
            ModLoader.load(BlockDonalds.class, "jei");
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void load() {}

    public static Level level() {
        return new Level(false, ModLoader.recipeManager);
    }

    public static ServerPlayer player(Level level, ItemStack held) {
        ServerPlayer player = new ServerPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return player;
    }

    /** A right click with the main hand on the top face of the block at pos. */
    public static InteractionResult click(ServerPlayer player, BlockPos pos) {
        return player.gameMode.useItemOn(player, player.level(), player.getItemInHand(InteractionHand.MAIN_HAND),
                InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP));
    }
}
