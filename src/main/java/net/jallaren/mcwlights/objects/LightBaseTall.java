/*
 * Defines a stackable light block whose state holds a PART, a LIT flag and a WATERLOGGED flag, and
 * whose light level is 15 when LIT is set and 0 otherwise. The placement-state method sets only
 * WATERLOGGED. The placement handler then reads the block at up to two positions on each side
 * through method_10086 and method_10087, and rewrites PART and LIT for the placed block and its
 * neighbours. The break handler does the same for the neighbours left behind. In both handlers
 * every BASE and TOP write sets LIT true and every MIDDLE and BOTTOM write sets LIT false, so
 * those writes leave light only at single blocks and stack tops. The fluid reported for a state
 * follows its WATERLOGGED flag.
 */
package net.jallaren.mcwlights.objects;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3614;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Subclasses such as TikiTorch inherit PART, both stack handlers and the WATERLOGGED fluid
 * behaviour, and replace the constructor defaults with their own.
 */
public class LightBaseTall extends class_2248 implements class_3737 {

    /**
     * Enum property named "part" over all four LightPart constants. It is public so subclasses and
     * other code can read and set which slice of a stack a state is.
     */
    public static final class_2754<LightPart> PART = class_2754.method_11850("part", LightPart.class);
    /**
     * WATERLOGGED and LIT are private aliases of the shared properties in class_2741, so TikiTorch
     * declares its own identical copies instead of inheriting them.
     */
    private static final class_2746 WATERLOGGED = class_2741.field_12508;
    private static final class_2746 LIT = class_2741.field_12548;
    public LightBaseTall(class_4970.class_2251 settings) {
        // Every instance is built with these fixed settings. The luminance lambda ties light to
        // LIT, giving 15 for a lit state and 0 for an unlit one.
        super(FabricBlockSettings.of(class_3614.field_15932)
                .sounds(class_2498.field_11547)
                .strength(0.5F, 3.0F)
                .luminance(state -> state.method_11654(LIT) ? 15 : 0));
        // The default state is a lone, dry, lit BASE, which matches what the placement handler
        // writes for a block with no same-block neighbour.
        this.method_9590(this.method_9564()
                .method_11657(PART, LightPart.BASE)
                .method_11657(WATERLOGGED, false)
                .method_11657(LIT, true));
    }

    /**
     * Role of a block within a stack: BASE for a block standing alone, BOTTOM and TOP for the two
     * ends of a taller run, and MIDDLE for anything between them.
     */
    public enum LightPart implements class_3542
    {
        BASE("base"),
        TOP("top"),
        MIDDLE("middle"),
        BOTTOM("bottom");
        private final String name;

        LightPart(String name) {
            this.name = name;
        }
        /**
         * Returns the lowercase string the constant was given, which PART uses as that value's
         * name.
         */
        public String method_15434() {
            return this.name;
        }
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    // Reassigns the parts of the vertical stack around a newly placed block
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // Placements without a placer leave the stack untouched, so PART and LIT stay as
        // method_9605 and the default state set them.
        if (placer != null) {
            // Every WATERLOGGED value written in this method follows this one fluid read at pos,
            // the placed block's own.
            class_3610 fluidState = world.method_8316(pos);

            // Each read takes the block rather than the state, so a neighbour counts as part of
            // the stack only if it is this same block instance; every branch below also requires
            // base == this.
            class_2248 base = world.method_8320(pos).method_26204();
            class_2248 top1 = world.method_8320(pos.method_10086(1)).method_26204();
            class_2248 top2 = world.method_8320(pos.method_10086(2)).method_26204();
            class_2248 bottom1 = world.method_8320(pos.method_10087(1)).method_26204();
            class_2248 bottom2 = world.method_8320(pos.method_10087(2)).method_26204();

            // The ifs are not exclusive and run in order, so when several match, later writes
            // replace earlier ones at the same position. In this case top1 and top2 continue the
            // stack and bottom1 does not: the placed block becomes an unlit BOTTOM that keeps its
            // existing WATERLOGGED, top1 becomes MIDDLE, and top2 is not rewritten.
            if (base == this && top1 == this && top2 == this && bottom1 != this){
                world.method_8501(pos, state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, false));
                world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            // Neither top1 nor bottom1 is this block, so the placed block stands alone and becomes
            // a lit BASE.
            if (base == this && top1 != this && bottom1 != this) {
                world.method_8501(pos, state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            // Placed inside a run that reaches two positions each way: the placed block and both
            // direct neighbours become MIDDLE, and the ends two positions away are not rewritten.
            if (base == this && bottom1 == this && top1 == this && bottom2 == this && top2 == this) {
                world.method_8501(pos, state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            // Exactly one matching neighbour on each side gives a three-high stack of BOTTOM,
            // MIDDLE and TOP, with only the TOP lit.
            if (base == this && bottom1 == this && top1 == this && bottom2 != this && top2 != this) {
                world.method_8501(pos, state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.TOP).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            if (base == this && bottom1 != this && top1 == this && top2 != this) {
                world.method_8501(pos, state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.TOP).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            // Worked case where bottom1 matches and top1 does not. If bottom2 differs, only this
            // branch fires, giving a two-high stack with BOTTOM at bottom1 and a lit TOP here. If
            // bottom2 also matches, the next branch fires as well and rewrites bottom1 as MIDDLE.
            if (base == this && bottom1 == this && top1 != this) {
                world.method_8501(pos, state.method_11657(PART, LightPart.TOP).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            if (base == this && bottom1 == this && bottom2 == this && top1 != this) {
                world.method_8501(pos, state.method_11657(PART, LightPart.TOP).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            // Both bottoms and top1 match but top2 does not: this block and bottom1 become MIDDLE,
            // top1 becomes the lit TOP, and bottom2 is left as it was.
            if (base == this && bottom1 == this && bottom2 == this && top1 == this && top2 != this) {
                world.method_8501(pos, state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.TOP).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            // Mirror of the previous case: one matching neighbour at bottom1 and two at top1 and
            // top2. bottom1 becomes BOTTOM, while this block and top1 become MIDDLE.
            if (base == this && bottom1 == this && bottom2 != this && top1 == this && top2 == this) {
                world.method_8501(pos, state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
        }
    }

    // Reassigns the parts of the remaining stack when a block is broken
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // Unlike placement, the fluid is read at top1's position, and that single result sets
        // WATERLOGGED on every neighbour this method writes, bottom1 included.
        class_3610 fluidState = world.method_8316(pos.method_10086(1));

        // Neighbours are compared with base, the block read at pos, rather than with this. Only
        // neighbours are rewritten here; pos itself is never set by this method.
        class_2248 base = world.method_8320(pos).method_26204();
        class_2248 top1 = world.method_8320(pos.method_10086(1)).method_26204();
        class_2248 top2 = world.method_8320(pos.method_10086(2)).method_26204();
        class_2248 bottom1 = world.method_8320(pos.method_10087(1)).method_26204();
        class_2248 bottom2 = world.method_8320(pos.method_10087(2)).method_26204();

        // As in placement, the ifs overlap and later writes win. Worked case, breaking the middle
        // of a three-high stack where top1 and bottom1 match and top2 and bottom2 do not: this
        // branch makes bottom1 BASE and top1 BOTTOM, then the branch where bottom2 and top2 both
        // differ rewrites top1 as BASE, leaving two lit single blocks.
        if (top1 == base && bottom1 == base && bottom2 != base) {
            world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            // Volume is 0.5, and pitch is 0.8 plus up to 0.1 from nextFloat, so it falls between
            // 0.8 and 0.9.
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, (world.field_9229.nextFloat() * 0.1F) + 0.8F);
        }
        // top1 is no longer part of the stack while bottom1 and bottom2 remain, so bottom1 becomes
        // the lit TOP of what is left.
        if (top1 != base && bottom1 == base && bottom2 == base){
            world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.TOP).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, (world.field_9229.nextFloat() * 0.1F) + 0.8F);
        }
        if (top1 != base && bottom1 == base && bottom2 != base) {
            world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, (world.field_9229.nextFloat() * 0.1F) + 0.8F);
        }
        // The run continues two positions each way, so bottom1 becomes the lit TOP of the lower
        // part and top1 becomes the unlit BOTTOM of the upper part.
        if (top1 == base && bottom1 == base && bottom2 == base && top2 == base) {
            world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.TOP).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, (world.field_9229.nextFloat() * 0.1F) + 0.8F);
        }
        if (top1 == base && bottom1 == base && bottom2 != base && top2 != base) {
            world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, (world.field_9229.nextFloat() * 0.1F) + 0.8F);
        }
        if (top1 == base && bottom1 == base && bottom2 == base && top2 != base) {
            world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.TOP).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, (world.field_9229.nextFloat() * 0.1F) + 0.8F);
        }
        if (top1 == base && bottom1 == base && bottom2 == base && top2 != base) {
            world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.TOP).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, (world.field_9229.nextFloat() * 0.1F) + 0.8F);
        }
        if (top1 == base && bottom1 != base && top2 != base) {
            world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, (world.field_9229.nextFloat() * 0.1F) + 0.8F);
        }
        // An upper run of two or more starts at top1, so top1 becomes its unlit BOTTOM.
        if (top1 == base && bottom1 != base && top2 == base) {
            world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, (world.field_9229.nextFloat() * 0.1F) + 0.8F);
        }

        // This plays on every call. When a branch above has matched, the same sound has already
        // played once, so it sounds twice.
        world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, (world.field_9229.nextFloat() * 0.1F) + 0.8F);
    }

    /**
     * Registers the three properties on the state container. Every method_11657 and method_11654
     * call on PART, LIT or WATERLOGGED in this class and its subclasses depends on this list.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(PART, LIT, WATERLOGGED);
    }

    @Nullable
    public class_2680 method_9605(class_1750 context) {
        // Placement starts from the default state. PART and LIT come from the constructor's
        // default until the placement handler rewrites them, and WATERLOGGED is set when the
        // block is placed into water.
        return this.method_9564().method_11657(WATERLOGGED, context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910);
    }

    /**
     * Writes the default state, a lit and dry BASE, at pos with the given flags. The state
     * argument is not used, and this method itself does not rewrite neighbour parts.
     */
    public void placeAt(class_1936 world, class_2680 state, class_2338 pos, int flags) {
        world.method_8652(pos, this.method_9564(), flags);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged state reports the water fluid state from method_15729(false); any other
        // state falls back to the parent's fluid.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

}
