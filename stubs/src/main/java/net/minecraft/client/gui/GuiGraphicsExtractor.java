// Stand-in for the game's GUI drawing: records what is drawn (the text or the item, its position
// after pose(), its colour) for the host to show. Text whose colour has a zero alpha byte is
// invisible, as in the game, so it is not recorded.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
    public record Draw(String text, ItemStack item, float x, float y, int colour) {
        @Override
        public String toString() {
            String what = text != null ? "text \"" + text + "\"" : "item " + item;
            return String.format("%s at (%.1f, %.1f) colour #%08X", what, x, y, colour);
        }
    }

    private final int width, height;
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final List<Draw> draws = new ArrayList<>();

    public GuiGraphicsExtractor(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    public Matrix3x2fStack pose() {
        return pose;
    }

    public void text(Font font, String text, int x, int y, int colour, boolean shadow) {
        // The shadow flag is ignored here, while the game draws a shadow under the text when it is
        // true.
        if (colour >>> 24 != 0) record(text, null, x, y, colour);
    }

    public void text(Font font, Component text, int x, int y, int colour) {
        text(font, text.getString(), x, y, colour, true);
    }

    public void item(ItemStack stack, int x, int y) {
        record(null, stack, x, y, 0xFFFFFFFF);
    }

    private void record(String text, ItemStack item, int x, int y, int colour) {
        Vector2f at = pose.transformPosition(x, y, new Vector2f());
        draws.add(new Draw(text, item, at.x, at.y, colour));
    }

    public List<Draw> draws() {
        return draws;
    }
}
