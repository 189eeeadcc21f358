/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11547 = new class_2498();
}
