package example;

import net.fabricmc.loader.FabricLoader;
import net.minecraft.client.Minecraft;

/**
 * The Fabric client start: the same world, the mod's client entry point loaded through the
 * stand-in host, and one frame.
 */
public class FabricClient {
    public static void main(String[] args) throws Exception {
        Minecraft mc = NeoForgeClient.setUpWorld();
        // The Fabric entry point takes the place of ModLoader.load. No game folder is set here.
        FabricLoader.loadClientMods();
        NeoForgeClient.print(mc.renderFrame());
    }
}
