// Stand-in for the game's (Minecraft 1.21.1) CauldronInteraction: what an item does to a cauldron block.
package net.minecraft.core.cauldron;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

@FunctionalInterface
public interface CauldronInteraction {
    ItemInteractionResult interact(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack);

    static InteractionMap newInteractionMap(String name) {
        // Unmapped items give null here; the game's map returns a default pass-through
        // interaction.
        return new InteractionMap(name, new HashMap<>());
    }

    record InteractionMap(String name, Map<Item, CauldronInteraction> map) {
    }
}
