// Stand-in for the Fabric loader's client entry point, called once the game client has started.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
