/*
 * Registers one item group with the id mcwlights:lightsgroup, whose icon is a stack built on
 * demand from BlockInit.BLUE_LAMP.
 */
package net.jallaren.mcwlights.objects;

import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.jallaren.mcwlights.init.BlockInit;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class LightGroup {
    public static final class_1761 LIGHTSGROUP = FabricItemGroupBuilder.build(
            new class_2960("mcwlights","lightsgroup"), () -> new class_1799(BlockInit.BLUE_LAMP));
}
