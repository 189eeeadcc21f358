/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11251 = new class_2394(new class_2960("minecraft", "smoke"));
    public static final class_2394 field_11240 = new class_2394(new class_2960("minecraft", "flame"));
    public static final class_2394 field_22246 = new class_2394(new class_2960("minecraft", "soul_fire_flame"));
}
