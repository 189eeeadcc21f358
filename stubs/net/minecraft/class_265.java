/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A shape: boxes of minX, minY, minZ, maxX, maxY, maxZ, in blocks. */
public class class_265 {
    private final List<double[]> boxes;

    class_265(double[]... boxes) {
        this.boxes = new ArrayList<>();
        Collections.addAll(this.boxes, boxes);
    }

    public List<double[]> method_1090() {
        return Collections.unmodifiableList(this.boxes);
    }
}
