/*
 * Defines a torch block whose light level and particles depend on its lit state. The constructor
 * fixes the material, sound, strength and light level, ignoring the settings passed in, and sets
 * the default block state. The particle method spawns two particles when the state is lit and its
 * part is BASE or TOP.
 */
package net.jallaren.mcwlights.objects;

import java.util.Random;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3614;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

public class SoulTikiTorch extends TikiTorch implements class_3737 {
	private static final class_2746 WATERLOGGED = class_2741.field_12508;
	private static final class_2746 LIT = class_2741.field_12548;

	public SoulTikiTorch(class_4970.class_2251 settings) {
		super(FabricBlockSettings.of(class_3614.field_15932).sounds(class_2498.field_11547)
				.strength(0.4F, 2.5F).luminance((state) -> state.method_11654(LIT) ? 15 : 0));
		// New blocks start as a lit, dry BOTTOM part, which the particle method leaves without
		// particles.
		this.method_9590(
				this.method_9564().method_11657(PART, LightPart.BOTTOM)
						.method_11657(WATERLOGGED, false)
						.method_11657(LIT, true));
	}

	@Override
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
		// Particles appear at the horizontal centre of the block's top face, so pos (10, 64, -3)
		// gives (10.5, 65, -2.5).
		double x = pos.method_10263() + 0.5D;
		double y = pos.method_10264() + 1;
		double z = pos.method_10260() + 0.5D;
		final Boolean lit = state.method_11654(LIT);
		LightPart part = state.method_11654(PART);
		// Lit base and top parts emit flame and soul fire particles above the block
		if (lit && part == LightPart.BASE) {
			world.method_8406(class_2398.field_11251, x, y, z, 0.0D, 0.0D, 0.0D);
			world.method_8406(class_2398.field_22246, x, y, z, 0.0D, 0.0D, 0.0D);
		}
		if (lit && part == LightPart.TOP) {
			world.method_8406(class_2398.field_11251, x, y, z, 0.0D, 0.0D, 0.0D);
			world.method_8406(class_2398.field_22246, x, y, z, 0.0D, 0.0D, 0.0D);
		}
		if (!lit) {
			return;
		}
	}
}
