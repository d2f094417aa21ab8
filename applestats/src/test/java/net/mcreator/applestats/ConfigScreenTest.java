/*
 * Drives the settings screen through the loader's config-screen hook, pressing buttons and
 * checking the saved file, the HUD and the tooltip file. Pressing the toggles and Done proves
 * settings are saved. Pressing Open and Reload proves the tooltip file is recreated and only read
 * again on demand. The last check shows a dedicated server offers no config screen.
 */
package net.mcreator.applestats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.util.Util;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

class ConfigScreenTest {
    @TempDir
    Path dir;

    /**
     * Returns the first child whose label starts with prefix and throws if there is none, so a
     * renamed label fails the test here.
     */
    private static Button button(Screen screen, String prefix) {
        return screen.children().stream().filter(b -> b.getMessage().getString().startsWith(prefix)).findFirst().orElseThrow();
    }

    @Test
    void configScreenTogglesAndSavesSettingsAndOpensAndReloadsTheTooltipConfig() throws Exception {
        Game game = new Game(dir).write("settings.json", "{\"coordsX\": 20, \"coordsY\": 30}").load();
        // The file is rewritten after load, so Redstone showing OFF proves that opening the screen
        // reads the file again.
        game.write("settings.json", "{\"coordsX\": 20, \"coordsY\": 30, \"showRedstone\": false}");
        Screen screen = game.loader.openConfigScreen("applestats");
        assertEquals("Redstone: OFF", button(screen, "Redstone").getMessage().getString());
        button(screen, "Coordinates").onPress();
        assertEquals("Coordinates: OFF", button(screen, "Coordinates").getMessage().getString());
        button(screen, "Done").onPress();
        // Done sets the parent screen, which is null here.
        assertNull(game.mc.screen);
        assertTrue(Files.readString(game.config.resolve("settings.json")).contains("\"showCoordinates\": false"));
        // With coordinates off, nothing is drawn at the configured (20, 30).
        assertNull(game.textAt(20, 30));

        Path tooltips = game.config.resolve("block_tooltips.json");
        // Deleting the tooltip file shows that Open recreates it before handing it to the platform
        // to open.
        Files.delete(tooltips);
        screen = game.loader.openConfigScreen("applestats");
        button(screen, "Open Tooltip Config").onPress();
        assertTrue(Files.exists(tooltips));
        List<?> opened = Util.getPlatform().openedFiles();
        assertEquals(tooltips.toFile(), opened.get(opened.size() - 1));
        Files.writeString(tooltips, "{\"rules\": [{\"match\": {\"block\": \"minecraft:stone\"}, \"tooltip\": \"Edited\"}]}");
        game.aim(Blocks.STONE.defaultBlockState());
        // Edits on disk don't apply until Reload, so stone still shows the tool and tier text.
        assertEquals("Block: Pickaxe (Any)", game.textStarting("Block: "));
        button(screen, "Reload Tooltip Config").onPress();
        assertEquals("Block: Edited", game.textStarting("Block: "));

        ModLoader server = ModLoader.load(Dist.DEDICATED_SERVER);
        // A dedicated server has no config screen for the mod, so asking for one throws.
        assertThrows(NoSuchElementException.class, () -> server.openConfigScreen("applestats"));
    }
}
