/*
 * Subclass of class_3749 that reports a fixed luminance of 15 from both overloads, ignoring state,
 * world and position.
 */
package net.jallaren.mcwlights.objects;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3749;
import net.minecraft.class_4970;

public class Lantern extends class_3749 {
	public Lantern(class_4970.class_2251 settings) {
		super(settings);
	}

	public int getLuminance(class_2680 state, class_1922 world, class_2338 pos) {
		return 15;
	}
	
	public int getLuminance(class_2680 state) {
		return 15;
	}
	
	@Override
	public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
		return 1;
	}
}
