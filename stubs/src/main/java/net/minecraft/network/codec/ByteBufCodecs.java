// Stand-in for the game's (Minecraft 1.21.1) ByteBufCodecs.
package net.minecraft.network.codec;

import net.minecraft.network.RegistryFriendlyByteBuf;

public interface ByteBufCodecs {
    /**
     * The game types this codec for any ByteBuf.
     */
    StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        @Override public Integer decode(RegistryFriendlyByteBuf buffer) { return buffer.readVarInt(); }
        @Override public void encode(RegistryFriendlyByteBuf buffer, Integer value) { buffer.writeVarInt(value); }
    };
}
