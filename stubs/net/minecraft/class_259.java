/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259 {
    /** The union of the shapes: all their boxes. */
    public static class_265 method_17786(class_265 first, class_265... others) {
        List<double[]> boxes = new ArrayList<>(first.method_1090());
        for (class_265 other : others) {
            boxes.addAll(other.method_1090());
        }
        return new class_265(boxes.toArray(new double[0][]));
    }
}
