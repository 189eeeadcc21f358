/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

public interface class_1936 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);
}
