/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
