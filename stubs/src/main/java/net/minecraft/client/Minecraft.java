// Stand-in for the game client, kept so that the mod's code can run: what the player sees and
// aims at, the integrated server and the resources, all set by the host; each frame draws the HUD
// hooks that the loaders add, and records what was drawn.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static Minecraft instance = new Minecraft();

    public LocalPlayer player;
    public Level level;
    public HitResult hitResult;
    public Entity crosshairPickEntity;
    public Screen screen;
    /**
     * Fixed here. The game derives the GUI size from the window and its scale.
     */
    public int guiWidth = 480, guiHeight = 270;
    public final Font font = new Font();
    public final Options options = new Options();
    public final List<BiConsumer<GuiGraphicsExtractor, DeltaTracker>> hud = new ArrayList<>();
    private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay();
    private final ResourceManager resourceManager = new ResourceManager();
    private MinecraftServer singleplayerServer;

    public static Minecraft getInstance() {
        return instance;
    }

    /** Starts a new game client, which the host then fills. */
    public static Minecraft start() {
        instance = new Minecraft();
        return instance;
    }

    public DebugScreenOverlay getDebugOverlay() {
        return debugOverlay;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    public boolean hasSingleplayerServer() {
        return singleplayerServer != null;
    }

    public MinecraftServer getSingleplayerServer() {
        return singleplayerServer;
    }

    public void setSingleplayerServer(MinecraftServer server) {
        this.singleplayerServer = server;
    }

    /**
     * Unlike the game, the old screen gets no removed() call, and null opens no other screen.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, guiWidth, guiHeight);
    }

    public GuiGraphicsExtractor renderFrame() {
        GuiGraphicsExtractor guiGraphics = new GuiGraphicsExtractor(guiWidth, guiHeight);
        hud.forEach(hook -> hook.accept(guiGraphics, DeltaTracker.ZERO));
        return guiGraphics;
    }
}
