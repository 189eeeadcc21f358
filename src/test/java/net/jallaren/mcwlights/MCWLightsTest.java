/*
 * Starts the mod once for the whole class through both entrypoints, main first and client second,
 * as Game.loadMod orders them. Reflection over BlockInit's public fields then checks that each
 * block is registered under its lowercased field name with a linked item in
 * LightGroup.LIGHTSGROUP. It also checks the tab's id and icon, and that the client entrypoint put
 * every TIKI_TORCH field on the method_23581 layer while leaving BLUE_LAMP out.
 */
package net.jallaren.mcwlights;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.jallaren.mcwlights.init.BlockInit;
import net.jallaren.mcwlights.objects.LightGroup;
import net.jallaren.mcwlights.util.ClientEventBusSubscriber;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mod's start as the game runs it: main entry point, then client entry point.
 */
class MCWLightsTest {

    @BeforeAll
    static void start() {
        // BeforeAll runs once per class, so registration happens once for all the tests here.
        new MCWLights().onInitialize();
        new ClientEventBusSubscriber().onInitializeClient();
    }

    @Test
    void everyBlockAndItsItemIsRegisteredInTheTab() throws Exception {
        Field[] fields = BlockInit.class.getFields();
        // Every public field is counted, so adding a public constant that is not a registered
        // block fails this test.
        assertEquals(19, fields.length);
        for (Field field : fields) {
            class_2248 block = (class_2248) field.get(null);
            // The id is rebuilt from the field name, e.g. SOUL_OAK_TIKI_TORCH becomes
            // mcwlights:soul_oak_tiki_torch.
            class_2960 id = new class_2960("mcwlights", field.getName().toLowerCase());
            assertSame(block, class_2378.field_11146.method_10223(id), id.toString());
            class_1792 item = class_2378.field_11142.method_10223(id);
            // Three identity checks link the pair both ways: the item wraps this block, the block
            // hands back this item, and the item sits in the mod's group.
            assertSame(block, ((class_1747) item).method_7711(), id.toString());
            assertSame(item, block.method_8389(), id.toString());
            assertSame(LightGroup.LIGHTSGROUP, item.method_7859(), id.toString());
        }
    }

    @Test
    void tabIsNamedAndShowsTheBlueLamp() {
        assertEquals(new class_2960("mcwlights", "lightsgroup"), LightGroup.LIGHTSGROUP.id);
        // method_7747 builds the icon from its supplier on the first call, so this also checks
        // that the supplier yields BLUE_LAMP's item.
        assertSame(BlockInit.BLUE_LAMP.method_8389(), LightGroup.LIGHTSGROUP.method_7747().method_7909());
    }

    @Test
    void clientPutsEveryTikiTorchOnTheCutoutLayer() throws Exception {
        int torches = 0;
        for (Field field : BlockInit.class.getFields()) {
            if (field.getName().endsWith("TIKI_TORCH")) {
                assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.blocks.get(field.get(null)), field.getName());
                torches++;
            }
        }
        // Eight plain and eight soul torches end in TIKI_TORCH, so a renamed or missing torch
        // changes the count.
        assertEquals(16, torches);
        assertNull(BlockRenderLayerMap.INSTANCE.blocks.get(BlockInit.BLUE_LAMP));
    }
}
