/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = class_2378.method_10230(class_2378.field_11146, new class_2960("minecraft", "air"), new class_2248(new class_4970.class_2251()));
}
