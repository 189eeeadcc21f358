/* Stand-in of Fabric Loader, for building and running the mod here; the game's loader supplies the real one. */
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
