/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A block with one value for each property the block declared. */
public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Collections.unmodifiableMap(values);
    }

    public class_2248 method_26204() {
        return this.block;
    }

    public Map<class_2769<?>, Comparable<?>> method_11656() {
        return this.values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!this.values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property.method_11899() + " as it does not exist in " + this.block);
        }
        return (T) this.values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!this.values.containsKey(property) || !property.method_11898().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property.method_11899() + " to " + value + " on " + this.block);
        }
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>(this.values);
        values.put(property, value);
        return new class_2680(this.block, values);
    }

    /** Steps the property to its next value, after the last back to the first. */
    public <T extends Comparable<T>> class_2680 method_28493(class_2769<T> property) {
        List<T> all = property.method_11898();
        return this.method_11657(property, all.get((all.indexOf(this.method_11654(property)) + 1) % all.size()));
    }

    /** The light level, from the luminance the block's settings were given. */
    public int method_26213() {
        return this.block.field_23155.luminance.applyAsInt(this);
    }
}
