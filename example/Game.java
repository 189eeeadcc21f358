/*
 * Plays the game's part for the mod, on the stand-in world of stubs/: loads the mod from
 * fabric.mod.json as the loader does, then places, uses and breaks blocks on commands read from
 * standard input, one a line. See the README for the commands.
 */

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3542;
import net.minecraft.class_3737;

public class Game {
    /**
     * NUMBER prints at most two decimals and drops trailing zeros, so 1.0 prints "1" and 2/3
     * prints "0.67". show uses it for ao and for the shape boxes.
     */
    private static final DecimalFormat NUMBER = new DecimalFormat("0.##");
    /**
     * One world and one player last for the whole run, so every command line acts on the same
     * state. A block placed by one line is still there for the next.
     */
    private final class_1937 world = new class_1937();
    private final class_1657 player = new class_1657();

    public static void main(String[] args) throws Exception {
        // The entrypoints run before any command, so find can resolve the mod's ids from the
        // registries. Whatever the client entrypoint puts into BlockRenderLayerMap is what show
        // prints as layer.
        loadMod();
        Game game = new Game();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            // The line is trimmed first, so an indented "# note" is still skipped as a comment.
            // Skipped lines are not echoed.
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Each command is echoed before its output, so every result and error line follows the
            // command it belongs to.
            System.out.println("> " + line);
            try {
                // Splitting the trimmed line on runs of whitespace keeps words[0] non-empty, since
                // blank lines never reach this point.
                game.run(line.split("\\s+"));
            } catch (RuntimeException e) {
                // Any RuntimeException from run is printed and the loop goes on to the next line.
                // That covers unknown commands and ids, missing coordinates, a
                // NumberFormatException from a bad coordinate, or an index error such as "place"
                // with no id.
                System.out.println("error: " + e.getMessage());
            }
            // Events are printed even when the command failed. They are then cleared, so each
            // command's output lists only the events it caused.
            game.world.events.forEach(System.out::println);
            game.world.events.clear();
        }
    }

    /** Creates the entrypoints that fabric.mod.json names and starts them, main then client. */
    private static void loadMod() throws Exception {
        JsonObject entrypoints;
        try (InputStreamReader json = new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // The descriptor is read from the classpath root, and only its "entrypoints" object is
            // used.
            entrypoints = new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each name must be a class with a no-argument constructor that implements the matching
        // interface, or Class.forName, the constructor or the cast throws and main stops. All main
        // entrypoints start, in listed order, before any client one.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    private void run(String[] words) {
        // Dispatch is on the first word. Commands that take a position read it with position, so
        // they fail the same way on short or non-integer input.
        switch (words[0]) {
            case "place": {
                // Syntax: place <id> x y z. The id is looked up in field_11146, the registry
                // BlockInit.register puts blocks into.
                class_2248 block = find(class_2378.field_11146, words[1]);
                class_2338 pos = position(words, 2);
                class_1799 stack = new class_1799(block);
                // The steps follow LightsTest.place, so a command and a test place a block the
                // same way. The stack goes into hand field_5808, and method_9605 picks a state
                // from a class_1750 holding world and pos. That state is written at pos, then
                // method_9567 gets it along with the player and the stack.
                this.player.method_6122(class_1268.field_5808, stack);
                class_2680 state = block.method_9605(new class_1750(this.world, pos));
                this.world.method_8501(pos, state);
                block.method_9567(this.world, pos, state, this.player, stack);
                break;
            }
            case "use": {
                class_2338 pos = position(words, 1);
                // Syntax: use x y z [item]. An optional fifth word is an id in field_11142.
                // Without it the hand holds class_1799.field_8037, the same value
                // class_1309.method_5998 returns for an empty hand.
                class_1799 stack = words.length > 4 ? new class_1799(find(class_2378.field_11142, words[4])) : class_1799.field_8037;
                this.player.method_6122(class_1268.field_5808, stack);
                class_2680 state = this.world.method_8320(pos);
                // The returned class_1269 prints by its enum name, field_5812 or field_5811. The
                // last argument is null, as in LightsTest.use.
                System.out.println(state.method_26204().method_9534(state, this.world, pos, this.player, class_1268.field_5808, null));
                break;
            }
            case "break": {
                class_2338 pos = position(words, 1);
                class_2680 state = this.world.method_8320(pos);
                // method_9576 runs while the old state is still at pos, as in LightsTest.breakAt.
                // Only afterwards is the position overwritten with field_10124's default state.
                state.method_26204().method_9576(this.world, pos, state, this.player);
                this.world.method_8501(pos, class_2246.field_10124.method_9564());
                break;
            }
            case "fill": {
                class_2338 pos = position(words, 1);
                class_2680 state = this.world.method_8320(pos);
                // A position holding field_10124 gets field_10382's default state and nothing else
                // is done.
                if (state.method_26204() == class_2246.field_10124) {
                    this.world.method_8501(pos, class_2246.field_10382.method_9564());
                    break;
                }
                // Any other block must be a class_3737. The message repeats the coordinates
                // exactly as typed.
                if (!(state.method_26204() instanceof class_3737)) {
                    throw new IllegalArgumentException("no waterloggable block at " + words[1] + " " + words[2] + " " + words[3]);
                }
                // Setting field_12508 to true is what LightsTest.lightsTakeWater shows turning
                // method_8316's fluid into field_15910.
                this.world.method_8501(pos, state.method_11657(class_2741.field_12508, true));
                break;
            }
            case "tick": {
                class_2338 pos = position(words, 1);
                class_2680 state = this.world.method_8320(pos);
                // world.field_9229 is passed as the last argument, as the tests do when they call
                // method_9496.
                state.method_26204().method_9496(state, this.world, pos, this.world.field_9229);
                break;
            }
            // show and tab read no further words, so extra words after them are ignored.
            case "show":
                show();
                break;
            case "tab":
                tab();
                break;
            default:
                throw new IllegalArgumentException("unknown command " + words[0]);
        }
    }

    private void show() {
        // The keys are copied into a list so sorting them leaves the world's map untouched. They
        // are ordered by the same three coordinates that open each printed line, in that order.
        List<class_2338> positions = new ArrayList<>(this.world.states.keySet());
        positions.sort(Comparator.comparingInt(class_2338::method_10263).thenComparingInt(class_2338::method_10264).thenComparingInt(class_2338::method_10260));
        for (class_2338 pos : positions) {
            class_2680 state = this.world.method_8320(pos);
            class_2248 block = state.method_26204();
            StringBuilder line = new StringBuilder(pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260() + " " + class_2378.field_11146.method_10221(block));
            List<class_2769<?>> properties = new ArrayList<>(state.method_11656().keySet());
            // Properties are sorted by the name they print under, so a state's line reads the same
            // whatever order its map returns them in.
            properties.sort(Comparator.comparing(class_2769::method_11899));
            for (class_2769<?> property : properties) {
                Comparable<?> value = state.method_11656().get(property);
                // Values that are class_3542 print through method_15434; anything else, such as
                // the booleans of field_12548, prints through toString.
                line.append(' ').append(property.method_11899()).append('=').append(value instanceof class_3542 ? ((class_3542) value).method_15434() : value);
            }
            // A block with no entry in BlockRenderLayerMap prints method_23577(). MCWLightsTest
            // shows BLUE_LAMP is such a block.
            class_1921 layer = BlockRenderLayerMap.INSTANCE.blocks.getOrDefault(block, class_1921.method_23577());
            line.append(" light=").append(state.method_26213())
                    .append(" fluid=").append(this.world.method_8316(pos).method_15772())
                    .append(" ao=").append(NUMBER.format(block.method_9575(state, this.world, pos)))
                    .append(" layer=").append(layer)
                    .append(" shape=");
            // Each box from method_1090 is printed with every coordinate times 16, so 0.375 prints
            // "6" and 0.0625 prints "1".
            for (double[] box : block.method_9530(state, this.world, pos, null).method_1090()) {
                line.append('[');
                for (int i = 0; i < box.length; i++) {
                    line.append(i > 0 ? "," : "").append(NUMBER.format(box[i] * 16));
                }
                line.append(']');
            }
            System.out.println(line);
        }
    }

    /** Each item group with the item of its icon and the items in it, in the order registered. */
    private void tab() {
        // A LinkedHashMap keeps the groups in the order their first item is met while iterating
        // field_11142.
        Map<class_1761, List<class_2960>> groups = new LinkedHashMap<>();
        for (class_1792 item : class_2378.field_11142) {
            // Items whose method_7859 is null belong to no group and are left out.
            if (item.method_7859() != null) {
                groups.computeIfAbsent(item.method_7859(), group -> new ArrayList<>()).add(class_2378.field_11142.method_10221(item));
            }
        }
        // method_7747 builds the icon stack from its supplier on the first call and returns that
        // same stack afterwards.
        groups.forEach((group, items) -> System.out.println(group.id + " icon " + class_2378.field_11142.method_10221(group.method_7747().method_7909()) + " items " + items));
    }

    private static <T> T find(class_2378<T> registry, String id) {
        // A null from method_10223 is turned into an IllegalArgumentException naming the id as
        // typed, which main prints as an error line.
        T entry = registry.method_10223(new class_2960(id));
        if (entry == null) {
            throw new IllegalArgumentException("unknown id " + id);
        }
        return entry;
    }

    private static class_2338 position(String[] words, int from) {
        // Three words are needed from index from on. For "use 1 2 3 mcwlights:lantern", from is 1,
        // so the length must be at least 4, and x, y, z come from words 1 to 3.
        if (words.length < from + 3) {
            throw new IllegalArgumentException("expected x y z after " + words[0]);
        }
        return new class_2338(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }
}
