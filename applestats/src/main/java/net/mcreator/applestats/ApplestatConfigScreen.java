/*
 * Builds a settings screen whose toggle buttons write straight into the shared settings object
 * from SettingsManager. Changes therefore take effect in memory at once and reach disk only when
 * Done calls saveSettings. Each toggle's grid place comes from how many widgets exist when it is
 * added, which is why init adds all eleven toggles before any other button. The two tooltip
 * buttons hand off to ConfigManager, and Done returns to the parent screen.
 */
package net.mcreator.applestats;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * One ON/OFF toggle for each setting the mod reads, in two columns, then the block tooltip config
 * buttons and Done, which saves the settings and returns to the parent screen.
 */
public class ApplestatConfigScreen extends Screen {

    private final Screen parent;

    public ApplestatConfigScreen(Screen parent) {
        super(Component.literal("Applestat Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        ApplestatSettings s = SettingsManager.getSettings();
        addToggle("Coordinates", s.showCoordinates, v -> s.showCoordinates = v);
        addToggle("Direction", s.showDirection, v -> s.showDirection = v);
        addToggle("Saturation", s.showSaturation, v -> s.showSaturation = v);
        addToggle("Food Saturation", s.showFoodSaturation, v -> s.showFoodSaturation = v);
        addToggle("Block Tooltip", s.showBlockTooltip, v -> s.showBlockTooltip = v);
        addToggle("Horse Stats", s.showHorseStats, v -> s.showHorseStats = v);
        addToggle("Health By Name", s.showHealthByName, v -> s.showHealthByName = v);
        addToggle("Entity Info", s.showEntityInfo, v -> s.showEntityInfo = v);
        addToggle("Redstone", s.showRedstone, v -> s.showRedstone = v);
        addToggle("Crop Growth", s.showCropGrowth, v -> s.showCropGrowth = v);
        addToggle("Food As Text", s.showFoodAsText, v -> s.showFoodAsText = v);

        // Eleven toggles fill rows 0 to 5, with row 5 holding only a left button, so y = 32 + 24 *
        // 6 = 176 is the first free row; a twelfth toggle would land on top of these buttons.
        int y = 32 + 24 * 6;
        this.addRenderableWidget(Button.builder(Component.literal("Open Tooltip Config"),
                b -> ConfigManager.openConfigFile()).bounds(this.width / 2 - 155, y, 150, 20).build());
        this.addRenderableWidget(Button.builder(Component.literal("Reload Tooltip Config"),
                b -> ConfigManager.reloadConfig()).bounds(this.width / 2 + 5, y, 150, 20).build());
        this.addRenderableWidget(Button.builder(Component.literal("Done"), b -> {
            // Saving happens only here in this screen, before switching back to the parent.
            SettingsManager.saveSettings();
            this.minecraft.setScreen(parent);
        }).bounds(this.width / 2 - 100, y + 24, 200, 20).build());
    }

    private void addToggle(String label, boolean value, Consumer<Boolean> setter) {
        // A one-element array lets the click lambda flip the state it captured, since a lambda
        // cannot assign a captured local.
        boolean[] on = { value };
        // Toggles come first, so the widgets added so far count the toggles before this one.
        int row = this.children().size();
        // Even counts go to the left column and odd counts to the right, so the fifth toggle
        // (count 4) sits on the left at y = 32 + 24 * 2 = 80.
        int x = row % 2 == 0 ? this.width / 2 - 155 : this.width / 2 + 5;
        int y = 32 + 24 * (row / 2);
        this.addRenderableWidget(Button.builder(toggleText(label, on[0]), b -> {
            // Flips the local copy, pushes it into the settings through the setter, then relabels
            // the button so the label always matches the stored value.
            on[0] = !on[0];
            setter.accept(on[0]);
            b.setMessage(toggleText(label, on[0]));
        }).bounds(x, y, 150, 20).build());
    }

    private static Component toggleText(String label, boolean on) {
        return Component.literal(label + ": " + (on ? "ON" : "OFF"));
    }
}
