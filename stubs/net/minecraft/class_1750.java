/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

/** Where a block is being placed: the world and the position the new block goes to. */
public class class_1750 {
    private final class_1937 world;
    private final class_2338 pos;

    public class_1750(class_1937 world, class_2338 pos) {
        this.world = world;
        this.pos = pos;
    }

    public class_1937 method_8045() {
        return this.world;
    }

    public class_2338 method_8037() {
        return this.pos;
    }
}
