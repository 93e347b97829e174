// Stand-in for the game's (Minecraft 1.21.1) ServerPlayer.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
    /** What the consume trigger was fired with. */
    public final List<Item> consumedItems = new ArrayList<>();

    public ServerPlayer(Level level) {
        super(level);
    }
}
