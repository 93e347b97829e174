// Stand-in for the game's (Minecraft 1.21.1) client: its level and font.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public final Font font = new Font();
    public Level level;

    public static Minecraft getInstance() {
        return instance;
    }
}
