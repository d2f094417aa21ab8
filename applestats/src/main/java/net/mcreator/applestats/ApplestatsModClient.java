/*
 * Client-only initializer whose single startup hook hands all client setup to
 * ApplestatsModOverlays.clientLoad.
 */
package net.mcreator.applestats;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.mcreator.applestats.init.ApplestatsModOverlays;

@Environment(EnvType.CLIENT)
public class ApplestatsModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ApplestatsModOverlays.clientLoad();
	}
}
