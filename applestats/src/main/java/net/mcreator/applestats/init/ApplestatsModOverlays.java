/*
 * Registers one HUD element on the Fabric client only, with id applestats:overlay_a. It is added
 * last, so it draws after the others, and its drawing is OverlayAOverlay.render.
 */
package net.mcreator.applestats.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.mcreator.applestats.client.screens.OverlayAOverlay;
import net.minecraft.resources.Identifier;

@Environment(EnvType.CLIENT)
public class ApplestatsModOverlays {
    public static void clientLoad() {
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("applestats", "overlay_a"), OverlayAOverlay::render);
    }
}
