/* Stand-in of Fabric API, for building and running the mod here; the game's Fabric API supplies the real one. */
package net.fabricmc.fabric.api.client.itemgroup;

import java.util.function.Supplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class FabricItemGroupBuilder {
    public static class_1761 build(class_2960 id, Supplier<class_1799> icon) {
        return new class_1761(id, icon);
    }
}
