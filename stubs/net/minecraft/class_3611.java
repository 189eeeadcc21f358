/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

/** A fluid, shown by its id. */
public class class_3611 {
    private final class_2960 id;

    public class_3611(class_2960 id) {
        this.id = id;
    }

    /** The fluid state of this fluid; the stand-in keeps no level, so still or not it is the same. */
    public class_3610 method_15729(boolean falling) {
        return new class_3610(this);
    }

    @Override
    public String toString() {
        return this.id.toString();
    }
}
