/*
 * Checks where the HUD lines for coordinates, direction, saturation and the held food's saturation
 * gain are drawn and when they hide. Positions come from settings or defaults. Hiding follows game
 * mode, the debug overlay and hideGui, and a broken settings file leaves defaults. The last two
 * tests read whole frames to pin the draw order of the GUI layers and the Fabric overlay.
 */
package net.mcreator.applestats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.fabricmc.loader.FabricLoader;
import net.minecraft.client.gui.GuiGraphicsExtractor.Draw;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;

class HudTest {
    @TempDir
    Path dir;

    /**
     * Yaw 90 and a golden carrot in slot 0 give the direction text and the +14.4 gain that the
     * tests read.
     */
    private Game holdingCarrot(Game game) {
        game.player.setRot(90, 0);
        game.player.getInventory().setItem(0, new ItemStack(Items.GOLDEN_CARROT));
        return game;
    }

    @Test
    void hudLinesStandAtTheirSettingsPlacesAndHideAsTheGameDoes() throws Exception {
        Game game = holdingCarrot(new Game(dir)).write("settings.json",
                "{\"coordsX\": 20, \"coordsY\": 30, \"directionX\": 20, \"directionY\": 42, \"saturationX\": 100, \"saturationY\": 112}").load();
        // The player at (10.4, 64, -3.6) shows as X 10 and Z -4, rounded down.
        assertEquals("X 10  Y 64  Z -4", game.textAt(20, 30));
        assertEquals("Face[-1.0, -0.0, 0.0]", game.textAt(20, 42));
        // Saturation set to (100, 112) draws at y 100, so its line sits 12 above the configured y.
        assertEquals("Sat: 5.0", game.textAt(100, 100));
        // The gain keeps its default place, anchored at the hotbar's right edge.
        assertEquals("+14.4", game.textAt(331, 231));

        // Creative hides saturation and the gain, but not the coordinates.
        game.player.setGameMode(GameType.CREATIVE);
        assertNull(game.textAt(100, 100));
        assertNull(game.textAt(331, 231));
        assertEquals("X 10  Y 64  Z -4", game.textAt(20, 30));

        // The debug overlay hides the coordinates, and hideGui empties the frame.
        game.mc.getDebugOverlay().toggleOverlay();
        assertNull(game.textAt(20, 30));
        game.mc.getDebugOverlay().toggleOverlay();
        game.mc.options.hideGui = true;
        assertTrue(game.frame().isEmpty());

        Game off = holdingCarrot(new Game(dir.resolve("off"))).write("settings.json", "{\"showSaturation\": false}").load();
        // With showSaturation off, Sat is gone from its default (331, 219) while the gain stays.
        assertNull(off.textAt(331, 219));
        assertEquals("+14.4", off.textAt(331, 231));
    }

    @Test
    void guiLayersDrawFoodAboveTheFoodBarAndPlayerInfoAboveTheHotbar() throws Exception {
        Game game = holdingCarrot(new Game(dir)).write("settings.json",
                "{\"showCoordinates\": false, \"showDirection\": false, \"showSaturation\": false, \"showFoodSaturation\": false}").load();
        // Even with all four show flags off, the GUI layers draw every line at their own places;
        // their direction text has a space after "Face".
        assertEquals(List.of(
                new Draw("X 10  Y 64  Z -4", null, 6, 6, 0xFFFFFFFF),
                new Draw("Face [-1.0, -0.0, 0.0]", null, 6, 18, 0xFFFFFFFF),
                new Draw("Sat: 5.0", null, 336, 219, 0xFFFFFF00),
                new Draw("+14.4", null, 336, 231, 0xFF55FF55)), game.frame());

        // Spectator keeps only coordinates and direction.
        game.player.setGameMode(GameType.SPECTATOR);
        assertEquals(List.of("X 10  Y 64  Z -4", "Face [-1.0, -0.0, 0.0]"), game.texts());
    }

    @Test
    void settingsThatDoNotParseLeaveTheDefaults() throws Exception {
        // The truncated JSON fails to parse, so the defaults stay in force.
        Game game = holdingCarrot(new Game(dir)).write("settings.json", "{\"showSaturation\": fals").load();
        assertEquals("Sat: 5.0", game.textAt(331, 219));
        assertEquals("Face[-1.0, -0.0, 0.0]", game.textStarting("Face["));
    }

    @Test
    void fabricOverlayDrawsSaturationGainCoordinatesAndDirection() throws Exception {
        Game game = holdingCarrot(new Game(dir));
        // Without load(), only the Fabric client entry runs, drawing saturation and gain before
        // coordinates and direction.
        FabricLoader.loadClientMods();
        assertEquals(List.of(
                new Draw("Sat: 5.0", null, 336, 219, 0xFFFFFF00),
                new Draw("+14.4", null, 336, 231, 0xFF55FF55),
                new Draw("X 10  Y 64  Z -4", null, 6, 6, 0xFFFFFFFF),
                new Draw("Face[-1.0, -0.0, 0.0]", null, 6, 18, 0xFF55FFFF)), game.frame());
    }
}
