package net.mcreator.applestats.client.screens;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

@Environment(EnvType.CLIENT)
public class OverlayAOverlay {
    /**
     * Draws the saturation readout above the hotbar outside creative mode, and coordinates with
     * look direction at top left in every mode.
     */
    public static void render(GuiGraphicsExtractor guiGraphics, DeltaTracker deltaTracker) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        // No player exists on the title screen or while a world loads, so nothing is drawn.
        if (player == null) return;

        if (!player.isCreative()){
            // =========  Above hotbar =========
            float currentSaturation = player.getFoodData().getSaturationLevel();

            // =========  Item saturation from held item, if present =========
            ItemStack heldItem = player.getMainHandItem();
            // Null when the held item is not food, which skips the green gain line.
            FoodProperties food = heldItem.get(DataComponents.FOOD);

            int width = guiGraphics.guiWidth();
            int height = guiGraphics.guiHeight();

            // Hotbar is 182 wide and centred, so on a 480-wide screen this gives 240 + 91 = 331.
            int baseX = width / 2 + 91; // hotbar width is 182, so +91 puts us at the right edge
            int baseY = height - 39;    // 39 pixels above the bottom edge

            // =========   Rendering =========

            // Current saturation level (yellow)
            String satStr = "Sat: " + String.format(Locale.ROOT, "%.1f", currentSaturation);
            // Locale.ROOT keeps the decimal point a dot whatever the system locale.
            guiGraphics.text(mc.font, Component.literal(satStr),
                    baseX + 5, baseY - 12, 0xFFFFFF00);

            // If food item provides saturation, show it just below in a bright green
            if (food != null) {
                // This is the item's saturation value as stored, not the amount the player will
                // end up with after eating.
                float saturationGain = food.saturation();
                String foodSatStr = "+" + String.format(Locale.ROOT, "%.1f", saturationGain);
                guiGraphics.text(mc.font, Component.literal(foodSatStr),
                        baseX + 5, baseY, 0xFF55FF55);
            }
        }

        // =========  Top-left corner =========
        double x = player.getX();
        double y = player.getY();
        double z = player.getZ();
        Vec3 lookVec = player.getLookAngle();

        // top-left margin
        int topLeftX = 6;
        int topLeftY = 6;

        // Coordinates in white
        String coordsStr = String.format(Locale.ROOT, "X %.0f  Y %.0f  Z %.0f", x, y, z);
        guiGraphics.text(mc.font, Component.literal(coordsStr),
                topLeftX, topLeftY, 0xFFFFFFFF);

        // Look vector in a lighter teal color
        String vectorStr = String.format(Locale.ROOT, "Face[%.1f, %.1f, %.1f]", lookVec.x, lookVec.y, lookVec.z);
        // Offset of 12 puts this line just under the coordinates line.
        guiGraphics.text(mc.font, Component.literal(vectorStr),
                topLeftX, topLeftY + 12, 0xFF55FFFF);
    }
}
