/*
 * Assigns the same render layer to all sixteen tiki torch blocks on the client, so the game draws
 * them with that layer instead of the default. Each block is registered one at a time in Fabric's
 * shared BlockRenderLayerMap. The BlockInit fields must already hold their blocks when this runs.
 */
package net.jallaren.mcwlights.util;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.jallaren.mcwlights.init.BlockInit;
import net.minecraft.class_1921;

/**
 * Client-side entry point whose only work is the render layer setup below.
 */
public class ClientEventBusSubscriber implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The render layer is fetched again on every line. To change it, edit all sixteen lines.
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.OAK_TIKI_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.SPRUCE_TIKI_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.BIRCH_TIKI_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.JUNGLE_TIKI_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.DARK_OAK_TIKI_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.ACACIA_TIKI_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.CRIMSON_TIKI_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.WARPED_TIKI_TORCH, class_1921.method_23581());

        // The soul torches cover the same eight woods and use the same layer. A torch added to
        // BlockInit but not listed here keeps the default layer.
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.SOUL_OAK_TIKI_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.SOUL_SPRUCE_TIKI_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.SOUL_BIRCH_TIKI_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.SOUL_JUNGLE_TIKI_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.SOUL_DARK_OAK_TIKI_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.SOUL_ACACIA_TIKI_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.SOUL_CRIMSON_TIKI_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.SOUL_WARPED_TIKI_TORCH, class_1921.method_23581());
    }
}
