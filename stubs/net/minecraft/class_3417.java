/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

public class class_3417 {
    /** The sound the lights play when a block of a column is broken. */
    public static final class_3414 field_15044 = new class_3414(new class_2960("minecraft", "block.lantern.break"));
}
