// Stand-in for the game's font, with a fixed width a character.
package net.minecraft.client.gui;

public class Font {
    public int width(String text) {
        // Every character counts 6 wide here, while the game's font measures each glyph.
        return text.length() * 6;
    }
}
