package net.jallaren.mcwlights;

import net.fabricmc.api.ModInitializer;
import net.jallaren.mcwlights.init.BlockInit;

/**
 * Main entry point, named in fabric.mod.json: registers every block and its item.
 */
public class MCWLights implements ModInitializer {

    @Override
    public void onInitialize() {
        BlockInit.registerBlocks();
    }
}
