/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

public class class_3614 {
    public static final class_3614 field_15932 = new class_3614();
}
