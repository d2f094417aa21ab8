/*
 * Draws the mod's HUD on the client after the vanilla GUI each frame. Tooltip config, settings and
 * redstone rules are loaded once, by whichever runs first: the work queued at client setup or the
 * first render, with a static flag preventing reloads. Each element is gated by a flag in
 * ApplestatSettings and placed at its configured coordinates, its text coming from
 * HudDataProvider. Animal targets get a row built from AnimalDataProvider data in either text or
 * icon mode, laid out left to right by advancing a running x cursor; other living targets get a
 * single health and armor line.
 */
package net.mcreator.applestats;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

public class OverlayHandler {

    @EventBusSubscriber(modid = "applestats", value = Dist.CLIENT)
    public static class ClientBusEvents {

        /**
         * Set only after all three loads return, so an exception in any of them leaves it false
         * and the loading is tried again on the next render.
         */
        private static boolean initialized = false;

        private static void ensureInitialized() {
            if (!initialized) {
                // RedstoneRuleManager.loadAllRules reads through the client's resource manager, so
                // it needs the Minecraft instance to exist.
                BlockTooltipManager.loadConfig();
                SettingsManager.loadSettings();
                RedstoneRuleManager.loadAllRules();
                initialized = true;
            }
        }

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // enqueueWork defers the loading to the main thread instead of running it during the
            // parallel mod setup phase.
            event.enqueueWork(ClientBusEvents::ensureInitialized);
        }

        @SubscribeEvent
        public static void onRenderGui(RenderGuiEvent.Post event) {
            // Also called here in case the render comes before the queued setup work; after the
            // first success this is just a flag check.
            ensureInitialized();
            Minecraft mc = Minecraft.getInstance();
            Player player = mc.player;
            // Nothing is drawn without a player, while the GUI is hidden with F1, or while the
            // debug screen is open.
            if (player == null || mc.options.hideGui || mc.getDebugOverlay().showDebugScreen()) return;

            GuiGraphicsExtractor guiGraphics = event.getGuiGraphics();
            int screenWidth = guiGraphics.guiWidth();
            int screenHeight = guiGraphics.guiHeight();
            // Settings are fetched every frame, so the toggles and positions below always come
            // from the current settings object.
            ApplestatSettings s = SettingsManager.getSettings();

            if (s.showCoordinates) {
                String text = HudDataProvider.getCoordinates(player);
                // Color -1 is 0xFFFFFFFF, opaque white; the final true draws a drop shadow.
                guiGraphics.text(mc.font, text, s.coordsX, s.coordsY, -1, true);
            }

            if (s.showDirection) {
                String text = HudDataProvider.getDirection(player);
                guiGraphics.text(mc.font, text, s.directionX, s.directionY, 0xFF55FFFF, true);
            }

            // Saturation lines are skipped in creative mode, where hunger does not apply.
            if (!player.isCreative()) {
                if (s.showSaturation) {
                    String text = HudDataProvider.getSaturation(player);
                    // -1 selects the default anchor at screen centre plus 91, the right edge of
                    // the 182-px hotbar; on a 427 x 240 GUI that is x 304 and y 201.
                    int x = s.saturationX == -1 ? screenWidth / 2 + 91 : s.saturationX;
                    int y = s.saturationY == -1 ? screenHeight - 39 : s.saturationY;
                    // Drawing 12 px above y puts saturation one row over the food gain line, since
                    // both defaults share the same base y.
                    guiGraphics.text(mc.font, text, x, y - 12, 0xFFFFFF00, true);
                }
                if (s.showFoodSaturation) {
                    // Null unless the main-hand item is food, so the gain line appears only while
                    // holding food.
                    String text = HudDataProvider.getFoodSaturationGain(player);
                    if (text != null) {
                        int x = s.foodSatX == -1 ? screenWidth / 2 + 91 : s.foodSatX;
                        int y = s.foodSatY == -1 ? screenHeight - 39 : s.foodSatY;
                        guiGraphics.text(mc.font, text, x, y, 0xFF55FF55, true);
                    }
                }
            }

            if (s.showRedstone) {
                String info = HudDataProvider.getRedstoneInfo(mc);
                if (info != null) {
                    guiGraphics.text(mc.font, info, s.redstoneX, s.redstoneY, 0xFFFFAA00, true);
                }
            }

            // ===== Animal info using AnimalDataProvider =====
            if (s.showEntityInfo) {
                // Animals take the detailed branch below; any other living target falls to the
                // one-line fallback at the end.
                LivingEntity target = HudDataProvider.getTargetEntity(mc);
                if (target instanceof Animal) {
                    AnimalDataProvider.AnimalData data = AnimalDataProvider.getData(mc);
                    if (data != null) {
                        int x = s.entityInfoX;
                        int y = s.entityInfoY;
                        int iconX = x;

                        // Health line
                        guiGraphics.text(mc.font, data.healthLine(), x, y, 0xFFFF5555, true);
                        // The food row starts 10 px under the health line.
                        y += 10;

                        if (s.showFoodAsText) {
                            // ---------- TEXT MODE ----------
                            StringBuilder primaryStr = new StringBuilder();
                            // The label and its trailing space are added only when a label exists.
                            if (!data.primaryLabel().isEmpty()) {
                                primaryStr.append(data.primaryLabel()).append(" ");
                            }
                            List<String> itemNames = new ArrayList<>();
                            for (int i = 0; i < data.primaryItems().size(); i++) {
                                Item item = data.primaryItems().get(i);
                                String name = item.getDefaultInstance().getHoverName().getString();
                                // Subtexts are optional and may be shorter than the item list;
                                // items past their end get no suffix, e.g. Wheat with subtext "x2"
                                // reads "Wheat (x2)".
                                if (data.primarySubtexts() != null && i < data.primarySubtexts().size()) {
                                    name += " (" + data.primarySubtexts().get(i) + ")";
                                }
                                itemNames.add(name);
                            }
                            String itemsStr = String.join(", ", itemNames);
                            // "[NO FOOD]" appears only when both label and items are empty; a
                            // label with no items prints just the label.
                            primaryStr.append(itemsStr.isEmpty() && data.primaryLabel().isEmpty() ? "[NO FOOD]" : itemsStr);

                            String mainText = primaryStr.toString();
                            // Text sits at y + 3, the same offset icon mode uses to line text up
                            // with 16-px item icons.
                            guiGraphics.text(mc.font, mainText, iconX, y + 3, 0xFFFFFFFF, true);
                            // The cursor moves past the drawn text plus a 6-px gap; 60-px text
                            // started at x 10 puts the status at x 76.
                            iconX += mc.font.width(mainText) + 6;

                            if (data.status() != null) {
                                int color = getStatusColor(data.status());
                                guiGraphics.text(mc.font, data.status(), iconX, y + 3, color, true);
                                iconX += mc.font.width(data.status()) + 10;
                            }

                            // The secondary section needs both a label and at least one item.
                            if (!data.secondaryLabel().isEmpty() && !data.secondaryItems().isEmpty()) {
                                StringBuilder secStr = new StringBuilder("| ").append(data.secondaryLabel()).append(" ");
                                for (int i = 0; i < data.secondaryItems().size(); i++) {
                                    if (i > 0) secStr.append(", ");
                                    secStr.append(data.secondaryItems().get(i).getDefaultInstance().getHoverName().getString());
                                }
                                String secText = secStr.toString();
                                guiGraphics.text(mc.font, secText, iconX, y + 3, 0xFFFFFFFF, true);
                                iconX += mc.font.width(secText) + 10;
                            }

                            // Extra info is drawn last, so the cursor is not advanced after it.
                            if (data.extraInfo() != null) {
                                String extStr = "| " + data.extraInfo();
                                guiGraphics.text(mc.font, extStr, iconX, y + 3, 0xFFFFAA00, true);
                            }

                        } else {
                            // ---------- ICON MODE (with subtext support) ----------
                            boolean hasSubtext = data.primarySubtexts() != null && !data.primarySubtexts().isEmpty();
                            // Icons are 16 px wide; 18 leaves a 2-px gap, and 22 widens it so
                            // neighbouring subtexts have room.
                            int iconSpacing = hasSubtext ? 22 : 18;

                            // Unlike text mode, the label is skipped when there are no items to
                            // follow it.
                            if (!data.primaryLabel().isEmpty() && !data.primaryItems().isEmpty()) {
                                guiGraphics.text(mc.font, data.primaryLabel(), iconX, y + 3, 0xFFFFFFFF, true);
                                iconX += mc.font.width(data.primaryLabel()) + 4;
                            }
                            for (int i = 0; i < data.primaryItems().size(); i++) {
                                Item item = data.primaryItems().get(i);
                                guiGraphics.item(item.getDefaultInstance(), iconX, y);
                                if (hasSubtext && i < data.primarySubtexts().size()) {
                                    String subtext = data.primarySubtexts().get(i);
                                    // Push and pop keep the translate and scale below from
                                    // affecting anything drawn afterwards, so they must stay
                                    // paired.
                                    guiGraphics.pose().pushMatrix();
                                    // iconX + 8 is the middle of the 16-px icon and y + 17 just
                                    // below it, so the subtext is centred under its item.
                                    guiGraphics.pose().translate(iconX + 8, y + 17);
                                    guiGraphics.pose().scale(0.6f, 0.6f);
                                    int textWidth = mc.font.width(subtext);
                                    // Offsets are in scaled units: a 20-px-wide subtext starts at
                                    // -10, which the 0.6 scale turns into 6 px left of the centre.
                                    guiGraphics.text(mc.font, subtext, -textWidth / 2, 0, 0xFFFFFF55, true);
                                    guiGraphics.pose().popMatrix();
                                }
                                iconX += iconSpacing;
                            }

                            if (data.status() != null) {
                                // A 2-px gap after the last icon before the status text.
                                iconX += 2;
                                int color = getStatusColor(data.status());
                                guiGraphics.text(mc.font, data.status(), iconX, y + 3, color, true);
                                iconX += mc.font.width(data.status()) + 10;
                            }

                            if (!data.secondaryLabel().isEmpty() && !data.secondaryItems().isEmpty()) {
                                // The secondary label is drawn in grey after a "| " separator,
                                // then its icons follow.
                                guiGraphics.text(mc.font, "| " + data.secondaryLabel(), iconX, y + 3, 0xFF555555, true);
                                iconX += mc.font.width("| " + data.secondaryLabel()) + 4;
                                for (Item item : data.secondaryItems()) {
                                    guiGraphics.item(item.getDefaultInstance(), iconX, y);
                                    // Secondary icons use a fixed 18-px step since they carry no
                                    // subtexts.
                                    iconX += 18;
                                }
                            }

                            if (data.extraInfo() != null) {
                                iconX += 4;
                                guiGraphics.text(mc.font, data.extraInfo(), iconX, y + 3, 0xFFFFAA00, true);
                            }
                        }
                    }
                } else if (target != null) {
                    // Fallback for non‑animal entities
                    String info = String.format("%s: %.0f/%.0f ❤  Armor: %d",
                            target.getName().getString(),
                            target.getHealth(),
                            target.getMaxHealth(),
                            target.getArmorValue());
                    // Uses the same anchor as the animal health line; only one of the two branches
                    // draws in a given frame.
                    guiGraphics.text(mc.font, info, s.entityInfoX, s.entityInfoY, 0xFFFF5555, true);
                }
            }
            // ===== End animal info =====

            if (s.showCropGrowth) {
                String info = HudDataProvider.getCropGrowthInfo(mc);
                if (info != null) {
                    guiGraphics.text(mc.font, info, s.cropGrowthX, s.cropGrowthY, 0xFF55FF55, true);
                }
            }

            if (s.showBlockTooltip) {
                String tooltip = HudDataProvider.getBlockTooltip(mc);
                if (tooltip != null) {
                    // The tooltip text from BlockTooltipManager gets a "Block: " prefix here.
                    guiGraphics.text(mc.font, "Block: " + tooltip, s.tooltipX, s.tooltipY, 0xFFAAFFAA, true);
                }
            }
        }

        /**
         * Checks run in order: exact "now" first, then prefixes, then "Taming" anywhere; a status
         * starting with "later" gets orange, and anything unmatched gets light green.
         */
        private static int getStatusColor(String status) {
            if (status.equals("now")) return 0xFF55FF55;
            if (status.startsWith("later")) return 0xFFFFAA00;
            if (status.startsWith("finding lover")) return 0xFFFF55FF;
            if (status.startsWith("to grow") || status.contains("Taming")) return 0xFFFF5555;
            return 0xFFAAFFAA;
        }
    }
}
