/* Stand-in of Minecraft 1.16 (intermediary names), for building and running the mod here; the game supplies the real one. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** The world: a state for each position, air where none was set, and the sounds and particles it was given. */
public class class_1937 implements class_1936, class_1922 {
    public final Random field_9229 = new Random();
    /** What the world was given to play and show, a line each: sound id volume v pitch p, or particle id x y z. */
    public final List<String> events = new ArrayList<>();
    /** The positions that are not air. */
    public final Map<class_2338, class_2680> states = new HashMap<>();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = this.states.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        class_2680 state = this.method_8320(pos);
        return state.method_26204().method_9545(state);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return this.method_8652(pos, state, 3);
    }

    /** The stand-in has no neighbours to update nor clients to tell, so the flags change nothing. */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_26204() == class_2246.field_10124) {
            this.states.remove(pos);
        } else {
            this.states.put(pos, state);
        }
        return true;
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        this.events.add("sound " + sound + " volume " + volume + " pitch " + pitch);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        this.events.add("particle " + particle + " " + x + " " + y + " " + z);
    }
}
