// Stand-in for the game's (Minecraft 1.21.1) GuiGraphics: keeps the text drawn and where.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<Text> drawn = new ArrayList<>();

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add(new Text(text, x, y, color, dropShadow));
        return x + font.width(text);
    }

    public record Text(String text, int x, int y, int color, boolean dropShadow) {
    }
}
