/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

import java.util.Objects;

/**
 * Coordinates compared by value; the hash here comes from Objects.hash, unlike the game's, which
 * computes (y + z * 31) * 31 + x.
 */
public class class_2338 {
    private final int x;
    private final int y;
    private final int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_10086(int n) {
        return new class_2338(this.x, this.y + n, this.z);
    }

    public class_2338 method_10087(int n) {
        return new class_2338(this.x, this.y - n, this.z);
    }

    public int method_10263() {
        return this.x;
    }

    public int method_10264() {
        return this.y;
    }

    public int method_10260() {
        return this.z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 && ((class_2338) o).x == this.x && ((class_2338) o).y == this.y && ((class_2338) o).z == this.z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.x, this.y, this.z);
    }
}
