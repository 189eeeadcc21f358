/*
 * Defines a tall torch block on top of LightBaseTall's stacking logic, with its own strength, a
 * default PART of BOTTOM, a fixed thin column shape, and its own use and particle handlers. Using
 * the block with any item other than its own toggles LIT on BASE and TOP parts, which switches
 * light between 15 and 0 through the luminance lambda. The particle handler emits only from lit
 * BASE and TOP parts, so both handlers act on the same two parts.
 */
package net.jallaren.mcwlights.objects;

import java.util.Random;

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
import net.minecraft.class_2398;
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3614;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class TikiTorch extends LightBaseTall implements class_3737
{
    private static final class_2746 WATERLOGGED = class_2741.field_12508;
    private static final class_2746 LIT = class_2741.field_12548;
    /**
     * Follows the same fixed-settings pattern as the parent, but with strength values 0.2 and 2.5
     * instead of 0.5 and 3.0. The default state is BOTTOM rather than BASE, still dry and lit.
     */
    public TikiTorch(class_4970.class_2251 settings) {
        super(FabricBlockSettings.of(class_3614.field_15932)
                .sounds(class_2498.field_11547)
                .strength(0.2F, 2.5F)
                .luminance(state -> state.method_11654(LIT) ? 15 : 0));
        this.method_9590(this.method_9564()
                .method_11657(PART, LightPart.BOTTOM)
                .method_11657(WATERLOGGED, false)
                .method_11657(LIT, true));
    }
    /**
     * The four branches reduce to one rule: if the held item is not this block's item and the part
     * is BASE or TOP, LIT is flipped, the new state is written with flags 10, and field_5812 is
     * returned; every other case returns field_5811 with no change. For example, an unlit TOP used
     * with an empty hand reaches the final else and is relit.
     */
    public class_1269 method_9534(class_2680 state, class_1937 worldIn, class_2338 pos, class_1657 player, class_1268 handIn, class_3965 hit){
        LightPart part = state.method_11654(PART);
        Boolean lit = state.method_11654(LIT);
        class_1799 itemstack = player.method_5998(handIn);
        class_1792 item = itemstack.method_7909();
        if(item != this.method_8389() && part == LightPart.BASE && lit){
            state = state.method_28493(LIT);
            worldIn.method_8652(pos, state, 10);
        } else if (item != this.method_8389() && part == LightPart.TOP && lit){
            state = state.method_28493(LIT);
            worldIn.method_8652(pos, state, 10);
        } else if (item != this.method_8389() && part == LightPart.BASE && !lit){
            state = state.method_28493(LIT);
            worldIn.method_8652(pos, state, 10);
        } else if (item == this.method_8389() || part != LightPart.TOP || lit) {
            return class_1269.field_5811;
        } else {
            state = state.method_28493(LIT);
            worldIn.method_8652(pos, state, 10);
        }
        return class_1269.field_5812;
    }
    /**
     * Bounds run from 6 to 10 in x and z and from 0 to 16 in y, giving a narrow column centred in
     * the block space that is used for every state and context.
     */
    protected static final class_265 BASE = class_2248.method_9541(6.0D, 0.0D, 6.0D, 10.0D, 16.0D, 10.0D);
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return BASE;
    }
    /**
     * Both particles spawn at the centre of the block's upper face (x+0.5, y+1, z+0.5) with zero
     * velocity, and only for lit BASE or TOP parts; MIDDLE and BOTTOM parts never spawn any.
     */
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
        double x = pos.method_10263() + 0.5D;
        double y = pos.method_10264() + 1;
        double z = pos.method_10260() + 0.5D;
        Boolean lit = state.method_11654(LIT);
        LightPart part = state.method_11654(PART);

        if (lit && part == LightPart.BASE) {
            world.method_8406(class_2398.field_11251, x, y, z, 0.0D, 0.0D, 0.0D);
            world.method_8406(class_2398.field_11240, x, y, z, 0.0D, 0.0D, 0.0D);
        }
        if (lit && part == LightPart.TOP){
            world.method_8406(class_2398.field_11251, x, y, z, 0.0D, 0.0D, 0.0D);
            world.method_8406(class_2398.field_11240, x, y, z, 0.0D, 0.0D, 0.0D);
        }
        if (!lit){
            return;
        }
    }
}
