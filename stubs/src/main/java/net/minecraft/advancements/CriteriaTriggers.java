// Stand-in for the game's (Minecraft 1.21.1) CriteriaTriggers: the consume trigger keeps what each player consumed.
package net.minecraft.advancements;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final ConsumeItemTrigger CONSUME_ITEM = new ConsumeItemTrigger();

    public static class ConsumeItemTrigger {
        public void trigger(ServerPlayer player, ItemStack stack) {
            player.consumedItems.add(stack.getItem());
        }
    }
}
