/*
 * Opens the block tooltip file in the system's default handler, creating it first through
 * BlockTooltipManager if it is missing, and reloads the rules on request; errors while opening are
 * only printed.
 */
package net.mcreator.applestats;

import java.io.File;
import java.nio.file.Path;

import net.minecraft.util.Util;
import net.neoforged.fml.loading.FMLPaths;

public class ConfigManager {

    public static void openConfigFile() {
        try {
            Path configPath = FMLPaths.CONFIGDIR.get().resolve("applestat/block_tooltips.json");
            File configFile = configPath.toFile();
            if (!configFile.exists()) BlockTooltipManager.loadConfig();
            Util.getPlatform().openFile(configFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reloadConfig() {
        BlockTooltipManager.loadConfig();
    }
}
