// Stand-in for the Fabric loader's part of the host: reads every fabric.mod.json on the class
// path, creates each client entry point and calls onInitializeClient(), then draws the registered
// HUD elements in each frame of the game.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;

public final class FabricLoader {
    public static void loadClientMods() throws Exception {
        for (URL metadata : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(metadata.openStream(), StandardCharsets.UTF_8)) {
                for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject()
                        .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                    // Only plain string entry points are read. The object form, which Fabric also
                    // accepts, throws here.
                    Class<?> type = Class.forName(entrypoint.getAsString());
                    ((ClientModInitializer) type.getConstructor().newInstance()).onInitializeClient();
                }
            }
        }
        Minecraft.getInstance().hud.add((guiGraphics, deltaTracker) ->
                HudElementRegistry.elements().forEach(element -> element.render(guiGraphics, deltaTracker)));
    }
}
