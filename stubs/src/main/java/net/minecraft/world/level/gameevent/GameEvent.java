// Stand-in for the game's (Minecraft 1.21.1) GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(String name) {
    /**
     * Here this is a plain GameEvent named by a string. In the game this constant is a registry
     * holder, Holder.Reference<GameEvent>.
     */
    public static final GameEvent BLOCK_CHANGE = new GameEvent("block_change");

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context of(BlockState state) { return new Context(null, state); }
        public static Context of(Entity entity, BlockState state) { return new Context(entity, state); }
    }
}
