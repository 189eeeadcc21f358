/*
 * Keeps a vertical column of these lamp blocks consistent: each cell carries a PART (BASE, BOTTOM,
 * MIDDLE or TOP), a LIT flag and a WATERLOGGED flag. With a non-null placer, method_9567 looks at
 * the cells one and two steps up (method_10086) and down (method_10087) and rewrites pos and its
 * direct neighbours. It writes LIT true only on BOTTOM and BASE cells. method_9576 re-labels the
 * lamps left on either side of pos and plays a sound, method_9534 toggles LIT on BASE and BOTTOM
 * cells, and method_9530 picks a shape from PART alone.
 */
package net.jallaren.mcwlights.objects;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3614;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class CeilingLight extends LightBaseTall implements class_3737 {

    private static final class_2746 WATERLOGGED = class_2741.field_12508;
    private static final class_2746 LIT = class_2741.field_12548;

    /**
     * Shape for TOP and MIDDLE cells: a 4-wide post on the 0–16 grid that spans the full height (y
     * 0 to 16), so the posts in stacked cells meet at each boundary.
     */
    protected static final class_265 TOP_MID = class_2248.method_9541(6.0D, 0.0D, 6.0D, 10.0D, 16.0D, 10.0D);

    /**
     * ONE, TWO and THREE are the pieces of BASE_BOTTOM: a 12-wide box at y 6–11, an 8-wide box at
     * y 2–7, and a 4-wide stub at y 11–16 that reaches the top face.
     */
    protected static final class_265 ONE = class_2248.method_9541(2.0D, 6.0D, 2.0D, 14.0D, 11.0D, 14.0D);
    protected static final class_265 TWO = class_2248.method_9541(4.0D, 2.0D, 4.0D, 12.0D, 7.0D, 12.0D);
    protected static final class_265 THREE = class_2248.method_9541(6.0D, 11.0D, 6.0D, 10.0D, 16.0D, 10.0D);

    /**
     * method_9530 returns this for BOTTOM, for BASE and for any other PART value.
     */
    public static final class_265 BASE_BOTTOM = class_259.method_17786(ONE, TWO, THREE);

    public CeilingLight(class_4970.class_2251 settings){
        // Luminance is 15 while LIT is true and 0 otherwise, so flipping LIT in method_9534 is
        // what switches the light on and off.
        super(FabricBlockSettings.of(class_3614.field_15932).sounds(class_2498.field_11547).strength(0.5F,3F).luminance(state -> state.method_11654(LIT) ? 15 : 0));
        // The default state is a lit, dry BOTTOM; method_9567 may overwrite PART once it has read
        // the neighbours.
        this.method_9590(this.method_9564().method_11657(PART, LightPart.BOTTOM).method_11657(WATERLOGGED, false).method_11657(LIT, true));
    }


    /**
     * The if-blocks are not exclusive. Each one whose test holds writes its states in order, so a
     * later match overwrites an earlier one at the same cell. Example: with one lamp directly
     * above and none at +2 or below, only the branch at 83 matches, and it gives pos a lit BOTTOM
     * and the cell above an unlit TOP.
     */
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // With a null placer this method writes nothing.
        if(placer != null) {
            // Every state written below takes WATERLOGGED from whether this fluid, the placed
            // block's own at pos, is water.
            class_3610 fluidState = world.method_8316(pos);

            // Each neighbour is compared with `block` by identity, and every branch also requires
            // block == this, so nothing is written if pos no longer holds this lamp.
            class_2248 block = world.method_8320(pos).method_26204();
            class_2248 blockUp = world.method_8320(pos.method_10086(1)).method_26204();
            class_2248 blockUpDouble = world.method_8320(pos.method_10086(2)).method_26204();
            class_2248 blockDown = world.method_8320(pos.method_10087(1)).method_26204();
            class_2248 blockDownDouble = world.method_8320(pos.method_10087(2)).method_26204();


            // Placed under a column at least two high (no lamp below, lamps at +1 and +2): pos
            // becomes a lit BOTTOM and +1 becomes MIDDLE, while +2 keeps its state.
            if (block == this && blockUp == block && blockUpDouble == block && blockDown != block) {
                world.method_8501(pos, state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            // With no lamp directly above or below, the lamp stands alone and becomes a lit BASE.
            if (block == this && blockUp != block && blockDown != block) {
                world.method_8501(pos, state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            // Placed inside a column with at least two lamps on each side: pos and both direct
            // neighbours become unlit MIDDLE, and the cells at ±2 keep their states.
            if (block == this && blockDown == block && blockUp == block && blockDownDouble == block && blockUpDouble == block) {
                world.method_8501(pos, state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            // With exactly one lamp on each side, the column becomes a lit BOTTOM at −1, MIDDLE at
            // pos and TOP at +1.
            if (block == this && blockDown == block && blockUp == block && blockDownDouble != block && blockUpDouble != block) {
                world.method_8501(pos, state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.TOP).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            if (block == this && blockDown != block && blockUp == block && blockUpDouble != block) {
                world.method_8501(pos, state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.TOP).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            // With a lamp below and none above, pos becomes TOP and −1 a lit BOTTOM. When −2 is
            // also a lamp, the branch at 91 runs next and overwrites −1 with MIDDLE.
            if (block == this && blockDown == block && blockUp != block) {
                world.method_8501(pos, state.method_11657(PART, LightPart.TOP).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            if (block == this && blockDown == block && blockDownDouble == block && blockUp != block) {
                world.method_8501(pos, state.method_11657(PART, LightPart.TOP).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            // With two or more lamps below and exactly one above, −1 and pos become MIDDLE and +1
            // becomes TOP, and −2 is left untouched.
            if (block == this && blockDown == block && blockDownDouble == block && blockUp == block && blockUpDouble != block) {
                world.method_8501(pos, state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.TOP).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
            // With exactly one lamp below and two or more above, −1 becomes the lit BOTTOM and pos
            // and +1 become MIDDLE.
            if (block == this && blockDown == block && blockDownDouble != block && blockUp == block && blockUpDouble == block) {
                world.method_8501(pos, state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
                world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            }
        }
    }

    /**
     * Re-labels the lamps on either side of pos and plays a sound; the branches compare neighbours
     * with whatever block is at pos when this is called. The tests overlap and run in order, so
     * later writes win. Example: with one lamp above, one below and neither ±2 a lamp, the branch
     * at 118 sets +1 to BOTTOM and the branch at 136 then sets it to BASE. Each matching branch
     * plays the sound.
     */
    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // WATERLOGGED for every write below, including the one to the cell below pos, comes from
        // the fluid one cell up from pos.
        class_3610 fluidState = world.method_8316(pos.method_10086(1));

        class_2248 block = world.method_8320(pos).method_26204();
        class_2248 blockUp = world.method_8320(pos.method_10086(1)).method_26204();
        class_2248 blockUpDouble = world.method_8320(pos.method_10086(2)).method_26204();
        class_2248 blockDown = world.method_8320(pos.method_10087(1)).method_26204();
        class_2248 blockDownDouble = world.method_8320(pos.method_10087(2)).method_26204();

        if(blockUp == block && blockDown == block && blockDownDouble != block) {
            world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, world.field_9229.nextFloat() * 0.1F + 0.8F);
        }
        // With two or more lamps below and none above, −1 becomes an unlit TOP.
        if(blockUp != block && blockDown == block && blockDownDouble == block) {
            world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.TOP).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, world.field_9229.nextFloat() * 0.1F + 0.8F);
        }
        // With exactly one lamp below and none above, that lamp is now alone and becomes a lit
        // BASE.
        if(blockUp != block && blockDown == block && blockDownDouble != block) {
            world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, world.field_9229.nextFloat() * 0.1F + 0.8F);
        }
        // With two or more lamps on each side, −1 becomes the TOP of the lower run and +1 the lit
        // BOTTOM of the upper run.
        if(blockUp == block && blockDown == block && blockDownDouble == block && blockUpDouble == block) {
            world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.TOP).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, world.field_9229.nextFloat() * 0.1F + 0.8F);
        }
        if(blockUp == block && blockDown == block && blockDownDouble != block && blockUpDouble != block) {
            world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, world.field_9229.nextFloat() * 0.1F + 0.8F);
        }
        if(blockUp == block && blockDown == block && blockDownDouble == block && blockUpDouble != block) {
            world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.TOP).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, world.field_9229.nextFloat() * 0.1F + 0.8F);
        }
        if(blockUp == block && blockDown == block && blockDownDouble == block && blockUpDouble != block) {
            world.method_8501(pos.method_10087(1), state.method_11657(PART, LightPart.TOP).method_11657(LIT, false).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, world.field_9229.nextFloat() * 0.1F + 0.8F);
        }
        // With exactly one lamp above and none below, that lamp becomes a lit BASE. The branch at
        // 155 handles two or more above by making +1 a lit BOTTOM instead.
        if(blockUp == block && blockDown != block && blockUpDouble != block) {
            world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.BASE).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, world.field_9229.nextFloat() * 0.1F + 0.8F);
        }
        if(blockUp == block && blockDown != block && blockUpDouble == block) {
            world.method_8501(pos.method_10086(1), state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, true).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910));
            world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, world.field_9229.nextFloat() * 0.1F + 0.8F);
        }
        
        // This plays whichever branches ran. The volume argument is 0.5, and the last argument is
        // 0.8 plus nextFloat() × 0.1, so it falls in [0.8, 0.9).
        world.method_8396(null, pos, class_3417.field_15044, class_3419.field_15245, 0.5F, world.field_9229.nextFloat() * 0.1F + 0.8F);
    }

    /**
     * Flips LIT with method_28493 only on BASE and BOTTOM cells, and only when the item of
     * player.method_5998(handIn) is not this block's method_8389 item. The new state is written
     * with flag value 10 and field_5812 is returned. Any other case, such as holding the lamp's
     * own item or using a MIDDLE or TOP cell, returns field_5811 with nothing changed.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 worldIn, class_2338 pos, class_1657 player, class_1268 handIn, class_3965 hit) {

        LightPart part = state.method_11654(PART);
        class_1799 itemstack = player.method_5998(handIn);
        class_1792 item = itemstack.method_7909();

        if(item != this.method_8389() && part == LightPart.BASE) {
            state = state.method_28493(LIT);
            worldIn.method_8652(pos, state, 10);
        } else if(item != this.method_8389() && part == LightPart.BOTTOM) {
            state = state.method_28493(LIT);
            worldIn.method_8652(pos, state, 10);
        } else {
            return class_1269.field_5811;
        }
        return class_1269.field_5812;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // TOP and MIDDLE give the narrow post TOP_MID. BOTTOM, BASE and the default arm give
        // BASE_BOTTOM.
        switch(state.method_11654(PART)) {
            case TOP:
                return TOP_MID;
            case MIDDLE:
                return TOP_MID;
            case BOTTOM:
                return BASE_BOTTOM;
            case BASE:
            default:
                return BASE_BOTTOM;
        }
    }
}
