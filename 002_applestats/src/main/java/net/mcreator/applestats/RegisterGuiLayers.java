/*
 * Draws extra HUD text on the client after Forge finishes rendering each overlay element. After
 * the food element, when the flag field_75098_d is false, it prints the current saturation in
 * yellow. If the held item yields a Food, it also prints the gain from eating it in green just
 * below. After the hotbar element, it prints the player's rounded position and look vector in the
 * top-left corner.
 */
package net.mcreator.applestats;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "applestats", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RegisterGuiLayers {

    @SubscribeEvent
    public static void onRenderGameOverlay(RenderGameOverlayEvent.Post event) {
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;

        // Both branches dereference player, so this early return must stay ahead of them.
        if (player == null || mc.field_71474_y.field_74319_N) return;

        int width = event.getWindow().func_198107_o();
        int height = event.getWindow().func_198087_p();

        // The Post event fires once per element type, so checking the type draws each text once
        // per frame.
        if (event.getType() == RenderGameOverlayEvent.ElementType.FOOD) {
            if (!player.field_71075_bZ.field_75098_d) {
                float currentSaturation = player.func_71024_bL().func_75115_e();

                ItemStack heldItem = player.func_184614_ca();

                // Example: width 320 and height 240 give baseX 251 and baseY 201, so the
                // saturation line sits at y 189, 12 pixels above the gain line.
                int baseX = (width / 2) + 91;
                int baseY = height - 39;

                String satText = "Sat: " + String.format("%.1f", currentSaturation);
                mc.field_71466_p.func_175063_a(satText, baseX + 5, baseY - 12, 0xFFFFFF00);

                if (heldItem.func_77973_b().func_219971_r()) {
                    Food food = heldItem.func_77973_b().func_219967_s();
                    if (food != null) {
                        // Saturation gained from eating: nutrition * saturation modifier * 2
                        float saturationGain = food.func_221466_a() * food.func_221469_b() * 2.0F;

                        // Example: nutrition 4 and modifier 0.3 give 2.4, drawn as "+2.4".
                        String item = "+" + String.format("%.1f", saturationGain);
                        mc.field_71466_p.func_175063_a(item, baseX + 5, baseY, 0xFF55FF55);
                    }
                }
            }
        }
        // Unlike the food branch, this one ignores field_75098_d and always draws.
        if (event.getType() == RenderGameOverlayEvent.ElementType.HOTBAR) {

            double x = player.field_70165_t;
            double y = player.field_70163_u;
            double z = player.field_70161_v;

            Vec3d lookVec = player.func_70676_i(event.getPartialTicks());

            int topLeftX = 6;
            int topLeftY = 6;

            // %.0f rounds each coordinate, so 12.6 shows as "13" and -0.4 as "-0".
            String coordsStr = String.format("X %.0f  Y %.0f  Z %.0f", x, y, z);
            mc.field_71466_p.func_175063_a(coordsStr, topLeftX, topLeftY, 0xFFFFFFFF);

            String vectorStr = String.format("Face[%.1f, %.1f, %.1f]", lookVec.field_72450_a, lookVec.field_72448_b, lookVec.field_72449_c);

            mc.field_71466_p.func_175063_a(vectorStr, topLeftX, topLeftY + 12, 0xFF55FFFF);
        }

    }
}
