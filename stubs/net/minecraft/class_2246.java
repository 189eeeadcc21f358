/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = class_2378.method_10230(class_2378.field_11146, new class_2960("minecraft", "air"), new class_2248(new class_4970.class_2251()));
    /** Still water. */
    public static final class_2248 field_10382 = class_2378.method_10230(class_2378.field_11146, new class_2960("minecraft", "water"), new class_2248(new class_4970.class_2251()) {
        @Override
        public class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15729(false);
        }
    });
}
