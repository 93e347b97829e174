// Stand-in for the game's (Minecraft 1.21.1) SharedConstants.
package net.minecraft;

public class SharedConstants {
    public static final int TICKS_PER_SECOND = 20;
}
