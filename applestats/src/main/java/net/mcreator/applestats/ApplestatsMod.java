package net.mcreator.applestats;

import net.neoforged.fml.common.Mod;

/**
 * The NeoForge start: the loader constructs this class when it loads the mod.
 */
@Mod("applestats")
public class ApplestatsMod {
    /**
     * Runs when the mod is constructed, so the config is registered before the setup events fire.
     */
    public ApplestatsMod() {
        ConfigRegistrar.register();
    }
}
