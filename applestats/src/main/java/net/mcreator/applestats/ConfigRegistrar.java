/*
 * Registers, once and only on the client, a factory for the mod's config screen; each time the
 * screen is requested, settings are reloaded from disk before it is built.
 */
package net.mcreator.applestats;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class ConfigRegistrar {

    private static boolean registered = false;

    public static void register() {
        // Later calls do nothing after a successful registration; a call on the server returns
        // without setting the flag.
        if (registered) return;
        if (FMLEnvironment.getDist() != Dist.CLIENT) return;

        ModLoadingContext.get().registerExtensionPoint(
            IConfigScreenFactory.class,
            () -> (container, parent) -> {
                // Reload settings from disk whenever the config GUI is opened.
                SettingsManager.loadSettings();
                return new ApplestatConfigScreen(parent);
            }
        );
        registered = true;
    }
}
