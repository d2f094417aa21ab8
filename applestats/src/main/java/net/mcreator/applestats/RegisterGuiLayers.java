/*
 * Draws two client-side HUD text overlays. One, placed above the vanilla food bar, shows the
 * player's current saturation and, when the main-hand item is food, that food's saturation value.
 * The other, placed above the hotbar, prints the player's rounded coordinates and look direction
 * in the top-left corner. Each render callback reads fresh state from the Minecraft singleton
 * every frame and keeps no fields.
 */
package net.mcreator.applestats;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

/**
 * Registration happens only on the client distribution, because the layers read client-only state
 * such as the local player and the options.
 */
@EventBusSubscriber(modid = "applestats", value = Dist.CLIENT)
public class RegisterGuiLayers {
    @SubscribeEvent
    public static void registerGuiLayers(RegisterGuiLayersEvent event) {
        Identifier foodOverlayId = Identifier.fromNamespaceAndPath(
                "applestat",
                "food_stats_overlay"
        );
        // Registering above FOOD_LEVEL draws this text after the hunger bar, so it is drawn over
        // that bar.
        event.registerAbove(VanillaGuiLayers.FOOD_LEVEL, foodOverlayId,
                (guiGraphics, deltaTracker) -> {
                    Minecraft mc = Minecraft.getInstance();
                    Player player = mc.player;

                    // Creative and spectator players have no hunger bar, so the saturation text is
                    // skipped for them. hideGui, the F1 toggle, hides it as well.
                    if (player == null || player.isCreative() || player.isSpectator() || mc.options.hideGui) {
                        return;
                    }

                    float currentSaturation = player.getFoodData().getSaturationLevel();
                    ItemStack heldItem = player.getMainHandItem();

                    // This is null when the held item has no food component, which suppresses the
                    // gain line below.
                    FoodProperties food = heldItem.get(DataComponents.FOOD);
                    int screenWidth = guiGraphics.guiWidth();
                    int screenHeight = guiGraphics.guiHeight();
                    // For a 320x240 GUI, baseX is 160 + 91 = 251 and baseY is 201. The saturation
                    // text then sits at (256, 189) and the gain text at (256, 201).
                    int baseX = screenWidth / 2 + 91;
                    int baseY = screenHeight - 39;

                    String satText = String.format(Locale.US, "Sat: %.1f", currentSaturation);
                    guiGraphics.text(mc.font, satText, baseX + 5, baseY - 12, 0xFFFFFF00, true);

                    if (food != null) {
                        float saturationGain = food.saturation(); // 饱和度增加值
                        String gainText = String.format(Locale.US, "+%.1f", saturationGain);
                        guiGraphics.text(mc.font, gainText, baseX + 5, baseY, 0xFF55FF55, true);
                    }
                });

        Identifier infoOverlayId = Identifier.fromNamespaceAndPath(
                "applestat",
                "player_info_overlay"
        );
        event.registerAbove(VanillaGuiLayers.HOTBAR, infoOverlayId,
                (guiGraphics, deltaTracker) -> {
                    Minecraft mc = Minecraft.getInstance();
                    Player player = mc.player;

                    // Unlike the food overlay, this one is also shown in creative and spectator
                    // modes.
                    if (player == null || mc.options.hideGui) {
                        return;
                    }

                    double x = player.getX();
                    double y = player.getY();
                    double z = player.getZ();
                    Vec3 lookVec = player.getLookAngle();

                    int topLeftX = 6;
                    int topLeftY = 6;

                    // With %.0f, an x of -3.6 prints as -4.
                    String coordsStr = String.format(Locale.US, "X %.0f  Y %.0f  Z %.0f", x, y, z);
                    guiGraphics.text(mc.font, coordsStr, topLeftX, topLeftY, 0xFFFFFFFF, true);

                    // The look vector has unit length, so each component lies between -1.0 and
                    // 1.0.
                    String vectorStr = String.format(Locale.US, "Face [%.1f, %.1f, %.1f]", lookVec.x, lookVec.y, lookVec.z);
                    guiGraphics.text(mc.font, vectorStr, topLeftX, topLeftY + 12, 0xFFFFFFFF, true);
                });
    }
}
