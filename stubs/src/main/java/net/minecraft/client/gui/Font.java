// Stand-in for the game's (Minecraft 1.21.1) font: every character 6 pixels wide, as most of the default font's are.
package net.minecraft.client.gui;

public class Font {
    public int width(String text) {
        return text.length() * 6;
    }
}
