/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    /** The stack in that hand; an empty stack where none was put. */
    public class_1799 method_5998(class_1268 hand) {
        return this.hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        this.hands.put(hand, stack);
    }
}
