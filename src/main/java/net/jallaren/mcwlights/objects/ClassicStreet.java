/*
 * A lamp column block with PART, LIT and WATERLOGGED state. It defaults to a lit BASE, flips LIT
 * from method_9534 on BASE and TOP cells, and chooses one of three shapes per PART in method_9530.
 * Luminance is 15 while LIT is true and 0 otherwise.
 */
package net.jallaren.mcwlights.objects;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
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
import net.minecraft.class_3614;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class ClassicStreet extends LightBaseTall implements class_3737{

    private static final class_2746 WATERLOGGED = class_2741.field_12508;
    private static final class_2746 LIT = class_2741.field_12548;

    /**
     * BASE combines a 6-wide body at y 7–15, a 4-wide post at y 0–7 and a 4-wide cap at y 15–16 on
     * the 0–16 grid.
     */
    protected static final class_265 ONE = class_2248.method_9541(5.0D, 7.0D, 5.0D, 11.0D, 15.0D, 11.0D);
    protected static final class_265 TWO = class_2248.method_9541(6.0D, 0.0D, 6.0D, 10.0D, 7.0D, 10.0D);
    protected static final class_265 THREE = class_2248.method_9541(6.0D, 15.0D, 6.0D, 10.0D, 16.0D, 10.0D);

    public static final class_265 BASE = class_259.method_17786(ONE, TWO, THREE);

    /**
     * TOP combines a 2-wide stub at y 0–2, a 6-wide body at y 2–10 and a 4-wide cap at y 10–11, so
     * it stops below the cell's top face.
     */
    protected static final class_265 FOUR = class_2248.method_9541(7.0D, 0.0D, 7.0D, 9.0D, 2.0D, 9.0D);
    protected static final class_265 FIVE = class_2248.method_9541(5.0D, 2.0D, 5.0D, 11.0D, 10.0D, 11.0D);
    protected static final class_265 SIX = class_2248.method_9541(6.0D, 10.0D, 6.0D, 10.0D, 11.0D, 10.0D);

    public static final class_265 TOP = class_259.method_17786(FOUR, FIVE, SIX);

    /**
     * A full-height 4-wide post shared by MIDDLE and BOTTOM cells.
     */
    protected static final class_265 MIDDLE_BOTTOM = class_2248.method_9541(6.0D, 0.0D, 6.0D, 10.0D, 16.0D, 10.0D);

    public ClassicStreet(class_4970.class_2251 settings){
        super(FabricBlockSettings.of(class_3614.field_15932).sounds(class_2498.field_11547).strength(0.5F,3F).luminance(state -> state.method_11654(LIT) ? 15 : 0));
        // The default state is a lit, dry BASE, so a single block gives light at level 15 through
        // the luminance lambda.
        this.method_9590(this.method_9564().method_11657(PART, LightPart.BASE).method_11657(WATERLOGGED, false).method_11657(LIT, true));

    }

    /**
     * LIT flips only on BASE and TOP cells, and only when the held item is not this block's
     * method_8389 item; the state is then written with flag value 10. Any other case, including
     * MIDDLE and BOTTOM cells, returns field_5811 with nothing changed.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 worldIn, class_2338 pos, class_1657 player, class_1268 handIn, class_3965 hit) {

        LightPart part = state.method_11654(PART);
        class_1799 itemstack = player.method_5998(handIn);
        class_1792 item = itemstack.method_7909();

        if(item != this.method_8389() && part == LightPart.BASE) {
            state = state.method_28493(LIT);
            worldIn.method_8652(pos, state, 10);
        } else if(item != this.method_8389() && part == LightPart.TOP) {
            state = state.method_28493(LIT);
            worldIn.method_8652(pos, state, 10);
        } else {
            return class_1269.field_5811;
        }
        return class_1269.field_5812;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // TOP and BASE each have their own combined shape, while MIDDLE and BOTTOM share the post.
        // The default arm returns BASE for any other value.
        switch(state.method_11654(PART)) {
            case TOP:
                return TOP;
            case MIDDLE:
                return MIDDLE_BOTTOM;
            case BOTTOM:
                return MIDDLE_BOTTOM;
            case BASE:
            default:
                return BASE;
        }
    }



}
