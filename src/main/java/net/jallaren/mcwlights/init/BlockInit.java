/*
 * Builds one block per light kind as static constants when the class loads; registerBlocks later
 * registers each under the mcwlights namespace together with a class_1747 item wrapping it. The
 * block and its item share one class_2960 id, so the tests can look up either by the same id. The
 * item settings name LightGroup.LIGHTSGROUP, which is how every registered item reports that group
 * through method_7859. The constants must exist before registerBlocks runs, which class loading
 * guarantees because that method reads them.
 */
package net.jallaren.mcwlights.init;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.jallaren.mcwlights.objects.CeilingLight;
import net.jallaren.mcwlights.objects.ClassicStreet;
import net.jallaren.mcwlights.objects.Lantern;
import net.jallaren.mcwlights.objects.LightGroup;
import net.jallaren.mcwlights.objects.SoulTikiTorch;
import net.jallaren.mcwlights.objects.TikiTorch;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3614;

/**
 * The mod's blocks. Each is registered under the mcwlights namespace with a block item in
 * LightGroup.LIGHTSGROUP. The tall lights build their own settings, so they get plain ones here.
 */
public class BlockInit {

    /**
     * BLUE_LAMP's item is the tab icon that MCWLightsTest checks, and the client entrypoint is
     * expected to give it no render layer.
     */
    public static final class_2248 BLUE_LAMP = new CeilingLight(FabricBlockSettings.of(class_3614.field_15932));
    /**
     * Here FabricBlockSettings.of ignores its material, and only luminance is kept from the
     * settings. So plain settings and LANTERN's sounds and strength differ only in light level.
     */
    public static final class_2248 CLASSIC_STREET_LAMP = new ClassicStreet(FabricBlockSettings.of(class_3614.field_15932));
    // Light 15 for every state, as Lantern.getLuminance says.
    public static final class_2248 LANTERN = new Lantern(FabricBlockSettings.of(class_3614.field_15932).sounds(class_2498.field_11547).strength(0.5F, 3.0F).luminance(state -> 15));

    /**
     * Eight TikiTorch and eight SoulTikiTorch constants are built with identical settings and
     * differ only by their registry id. With the three lamps above they make the 19 public fields
     * that MCWLightsTest counts. Every public field must be a block registered under its own
     * lowercased name, or that test fails.
     */
    public static final class_2248 OAK_TIKI_TORCH = new TikiTorch(FabricBlockSettings.of(class_3614.field_15932));
    public static final class_2248 SPRUCE_TIKI_TORCH = new TikiTorch(FabricBlockSettings.of(class_3614.field_15932));
    public static final class_2248 BIRCH_TIKI_TORCH = new TikiTorch(FabricBlockSettings.of(class_3614.field_15932));
    public static final class_2248 JUNGLE_TIKI_TORCH = new TikiTorch(FabricBlockSettings.of(class_3614.field_15932));
    public static final class_2248 DARK_OAK_TIKI_TORCH = new TikiTorch(FabricBlockSettings.of(class_3614.field_15932));
    public static final class_2248 ACACIA_TIKI_TORCH = new TikiTorch(FabricBlockSettings.of(class_3614.field_15932));
    public static final class_2248 CRIMSON_TIKI_TORCH = new TikiTorch(FabricBlockSettings.of(class_3614.field_15932));
    public static final class_2248 WARPED_TIKI_TORCH = new TikiTorch(FabricBlockSettings.of(class_3614.field_15932));

    /**
     * The soul variants are expected by LightsTest to give soul_fire_flame particles where the
     * plain torches give flame.
     */
    public static final class_2248 SOUL_OAK_TIKI_TORCH = new SoulTikiTorch(FabricBlockSettings.of(class_3614.field_15932));
    public static final class_2248 SOUL_SPRUCE_TIKI_TORCH = new SoulTikiTorch(FabricBlockSettings.of(class_3614.field_15932));
    public static final class_2248 SOUL_BIRCH_TIKI_TORCH = new SoulTikiTorch(FabricBlockSettings.of(class_3614.field_15932));
    public static final class_2248 SOUL_JUNGLE_TIKI_TORCH = new SoulTikiTorch(FabricBlockSettings.of(class_3614.field_15932));
    public static final class_2248 SOUL_DARK_OAK_TIKI_TORCH = new SoulTikiTorch(FabricBlockSettings.of(class_3614.field_15932));
    public static final class_2248 SOUL_ACACIA_TIKI_TORCH = new SoulTikiTorch(FabricBlockSettings.of(class_3614.field_15932));
    public static final class_2248 SOUL_CRIMSON_TIKI_TORCH = new SoulTikiTorch(FabricBlockSettings.of(class_3614.field_15932));
    public static final class_2248 SOUL_WARPED_TIKI_TORCH = new SoulTikiTorch(FabricBlockSettings.of(class_3614.field_15932));

    /**
     * Called once from MCWLights.onInitialize.
     */
    public static void registerBlocks() {
        // Each name is the lowercased field name, e.g. BLUE_LAMP becomes blue_lamp. MCWLightsTest
        // rebuilds each id that way from the fields, so a rename must change both.
        register("blue_lamp", BLUE_LAMP);
        register("classic_street_lamp", CLASSIC_STREET_LAMP);
        register("lantern", LANTERN);

        register("oak_tiki_torch", OAK_TIKI_TORCH);
        register("spruce_tiki_torch", SPRUCE_TIKI_TORCH);
        register("birch_tiki_torch", BIRCH_TIKI_TORCH);
        register("jungle_tiki_torch", JUNGLE_TIKI_TORCH);
        register("dark_oak_tiki_torch", DARK_OAK_TIKI_TORCH);
        register("acacia_tiki_torch", ACACIA_TIKI_TORCH);
        register("crimson_tiki_torch", CRIMSON_TIKI_TORCH);
        register("warped_tiki_torch", WARPED_TIKI_TORCH);

        register("soul_oak_tiki_torch", SOUL_OAK_TIKI_TORCH);
        register("soul_spruce_tiki_torch", SOUL_SPRUCE_TIKI_TORCH);
        register("soul_birch_tiki_torch", SOUL_BIRCH_TIKI_TORCH);
        register("soul_jungle_tiki_torch", SOUL_JUNGLE_TIKI_TORCH);
        register("soul_dark_oak_tiki_torch", SOUL_DARK_OAK_TIKI_TORCH);
        register("soul_acacia_tiki_torch", SOUL_ACACIA_TIKI_TORCH);
        register("soul_crimson_tiki_torch", SOUL_CRIMSON_TIKI_TORCH);
        register("soul_warped_tiki_torch", SOUL_WARPED_TIKI_TORCH);
    }

    private static void register(String name, class_2248 block) {
        // The block is registered first and its item second, both under the same id.
        class_2378.method_10230(class_2378.field_11146, new class_2960("mcwlights", name), block);
        // The item's settings carry LightGroup.LIGHTSGROUP through method_7892. The tests also
        // expect block.method_8389() to return exactly this item.
        class_2378.method_10230(class_2378.field_11142, new class_2960("mcwlights", name), new class_1747(block, new class_1792.class_1793().method_7892(LightGroup.LIGHTSGROUP)));
    }
}
