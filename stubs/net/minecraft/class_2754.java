/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

import java.util.Arrays;

public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    protected class_2754(String name, Class<T> type) {
        super(name, Arrays.asList(type.getEnumConstants()));
    }

    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) {
        return new class_2754<>(name, type);
    }
}
