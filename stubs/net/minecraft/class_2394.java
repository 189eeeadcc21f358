/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

/** A particle type, shown by its id. */
public class class_2394 {
    private final class_2960 id;

    public class_2394(class_2960 id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return this.id.toString();
    }
}
