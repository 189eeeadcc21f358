/*
 * Drives the lights through the same calls Game's commands make and checks the states that result.
 * Placing uses method_9605 then method_9567, using goes through method_9534, and breaking calls
 * method_9576 before writing field_10124. JUnit's default lifecycle makes a new instance per test
 * method, so each test gets its own world and player, while the mod is registered once for the
 * class. Columns stand at x 0, z 0 at varying heights, and assertColumn reads PART and field_12548
 * upward from a given y.
 */
package net.jallaren.mcwlights.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import net.jallaren.mcwlights.MCWLights;
import net.jallaren.mcwlights.init.BlockInit;
import net.jallaren.mcwlights.objects.LightBaseTall.LightPart;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3612;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The lights placed, used and broken in the stand-in world the way the game calls them.
 */
class LightsTest {

    /**
     * Each test method gets a new instance, so world states and events never carry over from
     * another test.
     */
    private final class_1937 world = new class_1937();
    private final class_1657 player = new class_1657();

    @BeforeAll
    static void start() {
        new MCWLights().onInitialize();
    }

    /**
     * The steps match Game's place command. The position is returned so later calls can reuse it.
     */
    private class_2338 place(class_2248 block, int y) {
        class_2338 pos = new class_2338(0, y, 0);
        class_1799 stack = new class_1799(block);
        player.method_6122(class_1268.field_5808, stack);
        world.method_8501(pos, block.method_9605(new class_1750(world, pos)));
        block.method_9567(world, pos, world.method_8320(pos), player, stack);
        return pos;
    }

    private void breakAt(int y) {
        class_2338 pos = new class_2338(0, y, 0);
        // method_9576 sees the old state before the position is overwritten, the same order as
        // Game's break command.
        world.method_8320(pos).method_26204().method_9576(world, pos, world.method_8320(pos), player);
        world.method_8501(pos, class_2246.field_10124.method_9564());
    }

    private class_1269 use(int y, class_1799 stack) {
        class_2338 pos = new class_2338(0, y, 0);
        player.method_6122(class_1268.field_5808, stack);
        class_2680 state = world.method_8320(pos);
        return state.method_26204().method_9534(state, world, pos, player, class_1268.field_5808, null);
    }

    private class_2680 at(int y) {
        return world.method_8320(new class_2338(0, y, 0));
    }

    /** Asserts the parts and LIT values from the lowest block up. */
    private void assertColumn(int y, Object... partsAndLit) {
        // The arguments come in pairs, part then lit, one pair per block upward. Three pairs check
        // y, y+1 and y+2.
        for (int i = 0; i < partsAndLit.length; i += 2) {
            assertEquals(partsAndLit[i], at(y + i / 2).method_11654(LightBaseTall.PART), "part at " + (y + i / 2));
            assertEquals(partsAndLit[i + 1], at(y + i / 2).method_11654(class_2741.field_12548), "lit at " + (y + i / 2));
        }
    }

    @Test
    void tallColumnRetagsOnPlace() {
        // One torch is a lit BASE. Adding a second turns the lower one into an unlit BOTTOM under
        // a lit TOP. A third goes in as an unlit MIDDLE.
        place(BlockInit.OAK_TIKI_TORCH, 64);
        assertColumn(64, LightPart.BASE, true);
        place(BlockInit.OAK_TIKI_TORCH, 65);
        assertColumn(64, LightPart.BOTTOM, false, LightPart.TOP, true);
        place(BlockInit.OAK_TIKI_TORCH, 66);
        assertColumn(64, LightPart.BOTTOM, false, LightPart.MIDDLE, false, LightPart.TOP, true);

        class_2338 pos = new class_2338(0, 67, 0);
        world.method_8501(pos, BlockInit.OAK_TIKI_TORCH.method_9564());
        // Here the default state is written by hand and method_9567 gets a null player and an
        // empty stack. The test expects 67 to read BOTTOM and 66 TOP, both lit.
        BlockInit.OAK_TIKI_TORCH.method_9567(world, pos, world.method_8320(pos), null, class_1799.field_8037);
        assertColumn(67, LightPart.BOTTOM, true);
        assertColumn(66, LightPart.TOP, true);
    }

    @Test
    void tallColumnRetagsOnBreak() {
        place(BlockInit.CLASSIC_STREET_LAMP, 64);
        place(BlockInit.CLASSIC_STREET_LAMP, 65);
        place(BlockInit.CLASSIC_STREET_LAMP, 66);
        // Breaking the middle of three leaves two single blocks, both expected as lit BASE.
        breakAt(65);
        assertColumn(64, LightPart.BASE, true);
        assertColumn(66, LightPart.BASE, true);
        // startsWith checks only the sound id, volume and pitch of the first event, whatever text
        // follows.
        assertTrue(world.events.get(0).startsWith("sound minecraft:block.lantern.break volume 0.5 pitch 0.8"));

        // Adding a block on top and breaking it again must bring 66 back to a lit BASE.
        place(BlockInit.CLASSIC_STREET_LAMP, 67);
        breakAt(67);
        assertColumn(66, LightPart.BASE, true);
    }

    @Test
    void ceilingLightColumnIsLitAtTheBottom() {
        // The ceiling lamp column is built downward. The lit block is the lowest one, tagged
        // BOTTOM.
        place(BlockInit.BLUE_LAMP, 66);
        place(BlockInit.BLUE_LAMP, 65);
        place(BlockInit.BLUE_LAMP, 64);
        assertColumn(64, LightPart.BOTTOM, true, LightPart.MIDDLE, false, LightPart.TOP, false);
        breakAt(64);
        assertColumn(65, LightPart.BOTTOM, true, LightPart.TOP, false);
    }

    private void assertSwitches(int y) {
        boolean lit = at(y).method_11654(class_2741.field_12548);
        // Two empty-hand uses must each return field_5812 and flip lit, so the second use restores
        // the starting value.
        assertSame(class_1269.field_5812, use(y, class_1799.field_8037));
        assertEquals(!lit, at(y).method_11654(class_2741.field_12548));
        assertSame(class_1269.field_5812, use(y, class_1799.field_8037));
        assertEquals(lit, at(y).method_11654(class_2741.field_12548));
    }

    @Test
    void lampsSwitchByHand() {
        for (class_2248 block : Arrays.asList(BlockInit.BLUE_LAMP, BlockInit.CLASSIC_STREET_LAMP, BlockInit.OAK_TIKI_TORCH)) {
            // Only states are cleared between block kinds. Events pile up, and no assertion here
            // reads them.
            world.states.clear();
            place(block, 70);
            assertSwitches(70);
            class_2680 base = at(70);
            // Using with a stack of the block itself must return field_5811 and leave the very
            // same state object in place.
            assertSame(class_1269.field_5811, use(70, new class_1799(block)));
            assertSame(base, at(70));

            place(block, 66);
            place(block, 65);
            place(block, 64);
            // In a three-tall column only the lit end switches: the bottom at 64 for BLUE_LAMP,
            // the top at 66 for the others. The middle at 65 refuses with field_5811.
            assertSwitches(block == BlockInit.BLUE_LAMP ? 64 : 66);
            class_2680 middle = at(65);
            assertSame(class_1269.field_5811, use(65, class_1799.field_8037));
            assertSame(middle, at(65));
        }
    }

    @Test
    void lightLevelFollowsLit() {
        place(BlockInit.SOUL_OAK_TIKI_TORCH, 64);
        // A lit soul torch reports 15 and drops to 0 after one empty-hand use.
        assertEquals(15, at(64).method_26213());
        use(64, class_1799.field_8037);
        assertEquals(0, at(64).method_26213());
        // LANTERN's 15 comes from the luminance given in BlockInit. method_9575 is expected to
        // return exactly 1.0F.
        assertEquals(15, BlockInit.LANTERN.method_9564().method_26213());
        assertEquals(1.0F, BlockInit.LANTERN.method_9575(BlockInit.LANTERN.method_9564(), world, new class_2338(0, 0, 0)));
    }

    private class_265 shape(class_2248 block, LightPart part) {
        // Only the state's PART is set, and position and context are null, so method_9530 is
        // expected to need neither.
        return block.method_9530(block.method_9564().method_11657(LightBaseTall.PART, part), world, null, null);
    }

    @Test
    void shapesFollowThePart() {
        // assertSame demands the shared shape constants themselves, not equal copies. CeilingLight
        // pairs TOP with MIDDLE and BASE with BOTTOM, and TikiTorch uses BASE for every part.
        assertSame(CeilingLight.TOP_MID, shape(BlockInit.BLUE_LAMP, LightPart.TOP));
        assertSame(CeilingLight.TOP_MID, shape(BlockInit.BLUE_LAMP, LightPart.MIDDLE));
        assertSame(CeilingLight.BASE_BOTTOM, shape(BlockInit.BLUE_LAMP, LightPart.BASE));
        assertSame(CeilingLight.BASE_BOTTOM, shape(BlockInit.BLUE_LAMP, LightPart.BOTTOM));
        assertSame(ClassicStreet.TOP, shape(BlockInit.CLASSIC_STREET_LAMP, LightPart.TOP));
        assertSame(ClassicStreet.BASE, shape(BlockInit.CLASSIC_STREET_LAMP, LightPart.BASE));
        assertSame(ClassicStreet.MIDDLE_BOTTOM, shape(BlockInit.CLASSIC_STREET_LAMP, LightPart.BOTTOM));
        for (LightPart part : LightPart.values()) {
            assertSame(TikiTorch.BASE, shape(BlockInit.OAK_TIKI_TORCH, part));
        }
    }

    @Test
    void lightsTakeWater() {
        class_2338 top = place(BlockInit.OAK_TIKI_TORCH, 65);
        // A torch placed in plain air reports field_15906, and field_12508 set to true makes it
        // report field_15910.
        assertSame(class_3612.field_15906, world.method_8316(top).method_15772());
        world.method_8501(top, at(65).method_11657(class_2741.field_12508, true));
        assertSame(class_3612.field_15910, world.method_8316(top).method_15772());

        // A light placed into water with air above keeps the water; one placed in air under water stays dry.
        world.method_8501(new class_2338(0, 70, 0), class_2246.field_10382.method_9564());
        world.method_8501(new class_2338(0, 80, 0), class_2246.field_10382.method_9564());
        place(BlockInit.OAK_TIKI_TORCH, 70);
        place(BlockInit.BLUE_LAMP, 80);
        assertTrue(at(70).method_11654(class_2741.field_12508));
        assertTrue(at(80).method_11654(class_2741.field_12508));
        place(BlockInit.OAK_TIKI_TORCH, 64);
        assertFalse(at(64).method_11654(class_2741.field_12508));
    }

    @Test
    void litTorchesGiveFlames() {
        class_2338 torch = place(BlockInit.OAK_TIKI_TORCH, 64);
        BlockInit.OAK_TIKI_TORCH.method_9496(at(64), world, torch, world.field_9229);
        // The whole list is compared, so a lit single torch must give exactly a smoke then a flame
        // event, at the block centre one block above the torch.
        assertEquals(Arrays.asList("particle minecraft:smoke 0.5 65.0 0.5", "particle minecraft:flame 0.5 65.0 0.5"), world.events);

        world.events.clear();
        class_2338 soul = place(BlockInit.SOUL_OAK_TIKI_TORCH, 70);
        BlockInit.SOUL_OAK_TIKI_TORCH.method_9496(at(70), world, soul, world.field_9229);
        // The soul torch gives the same pair, with soul_fire_flame in place of flame.
        assertEquals(Arrays.asList("particle minecraft:smoke 0.5 71.0 0.5", "particle minecraft:soul_fire_flame 0.5 71.0 0.5"), world.events);

        world.events.clear();
        // After switching the soul torch off, ticking it gives no particles. The torches added at
        // 65 and 66 make a three-tall column from 64, and ticking its unlit middle at 65 gives
        // none either. Since the list must end empty, those placements must add no events.
        use(70, class_1799.field_8037);
        BlockInit.SOUL_OAK_TIKI_TORCH.method_9496(at(70), world, soul, world.field_9229);
        place(BlockInit.OAK_TIKI_TORCH, 65);
        place(BlockInit.OAK_TIKI_TORCH, 66);
        BlockInit.OAK_TIKI_TORCH.method_9496(at(65), world, new class_2338(0, 65, 0), world.field_9229);
        assertEquals(Collections.emptyList(), world.events);
    }

    @Test
    void placeAtWritesTheDefaultStateWithTheFlags() {
        Object[] written = new Object[3];
        ((LightBaseTall) BlockInit.OAK_TIKI_TORCH).placeAt((pos, state, flags) -> {
            written[0] = pos;
            written[1] = state;
            written[2] = flags;
            return true;
        }, null, new class_2338(1, 2, 3), 18);
        // placeAt is expected to write the block's default state at the given position and pass
        // the flags 18 through unchanged.
        assertEquals(Arrays.asList(new class_2338(1, 2, 3), BlockInit.OAK_TIKI_TORCH.method_9564(), 18), Arrays.asList(written));
    }
}
