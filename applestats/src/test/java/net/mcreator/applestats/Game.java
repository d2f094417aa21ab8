/*
 * Sets up a test world: a client Minecraft, a singleplayer server level and a local player at
 * (10.4, 64, -3.6). FMLPaths points at dir, so the mod's files live in config/applestat below it.
 * Files written with write before load are read at startup, since load is what creates the client
 * loader. aim puts a block at (10, 63, -1) and makes it the hit result. The text helpers render a
 * new frame on each call, so changes made between calls show up.
 */
package net.mcreator.applestats;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor.Draw;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.loading.FMLPaths;

/**
 * A new game with a player in a singleplayer world and its game folder in dir; load() loads the mod
 * through the stand-in host, as the example does.
 */
class Game {
    final Minecraft mc = Minecraft.start();
    final ServerLevel level;
    final LocalPlayer player;
    final Path config;
    ModLoader loader;

    Game(Path dir) {
        // Set before load, since the mod resolves its config folder from the game dir.
        FMLPaths.setGameDir(dir);
        config = dir.resolve("config/applestat");
        MinecraftServer server = new MinecraftServer();
        level = server.createLevel(Level.OVERWORLD);
        mc.setSingleplayerServer(server);
        mc.level = level;
        player = new LocalPlayer(level);
        player.setPos(10.4, 64, -3.6);
        level.addFreshEntity(player);
        mc.player = player;
    }

    Game write(String file, String content) throws Exception {
        Files.createDirectories(config);
        Files.writeString(config.resolve(file), content);
        return this;
    }

    Game load() throws Exception {
        loader = ModLoader.load(Dist.CLIENT);
        return this;
    }

    void aim(BlockState state) {
        BlockPos pos = new BlockPos(10, 63, -1);
        level.setBlock(pos, state);
        // The hit result is set directly, so the look direction plays no part in which block is
        // aimed at.
        mc.hitResult = new BlockHitResult(pos);
    }

    List<Draw> frame() {
        return mc.renderFrame().draws();
    }

    List<String> texts() {
        return frame().stream().map(Draw::text).filter(Objects::nonNull).toList();
    }

    String textAt(float x, float y) {
        // Positions must match exactly, and null means nothing is drawn there, which tests use to
        // check that a line is hidden.
        return frame().stream().filter(d -> d.text() != null && d.x() == x && d.y() == y).map(Draw::text).findFirst().orElse(null);
    }

    String textStarting(String prefix) {
        // Returns the first drawn text with that prefix, wherever it sits, or null.
        return texts().stream().filter(t -> t.startsWith(prefix)).findFirst().orElse(null);
    }
}
