/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

public class class_3612 {
    public static final class_3611 field_15906 = new class_3611(new class_2960("minecraft", "empty"));
    public static final class_3611 field_15910 = new class_3611(new class_2960("minecraft", "water"));
}
