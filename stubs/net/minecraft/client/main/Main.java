package net.minecraft.client.main;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

/**
 * Stand-in for the game's client main, doing the host's part only: it loads the mod from
 * fabric.mod.json as Fabric Loader would, then runs client ticks, each followed by one HUD frame.
 * Arguments are pairs of a phase (none: no world, awake, asleep) and a tick count.
 */
public class Main {

    public static void main(String[] args) throws ReflectiveOperationException, IOException {
        loadMod();
        int tick = 0;
        for (int i = 0; i + 1 < args.length; i += 2) {
            for (int n = Integer.parseInt(args[i + 1]); n > 0; n--) {
                StringBuilder line = new StringBuilder(++tick + " " + args[i]);
                for (int[] fill : tick(args[i])) {
                    line.append(' ').append(fill[0]).append(',').append(fill[1]).append(',').append(fill[2])
                            .append(',').append(fill[3]).append(',').append(Integer.toHexString(fill[4]));
                }
                System.out.println(line);
            }
        }
    }

    /**
     * Creates the main and client entrypoints named in fabric.mod.json and initializes them in that order.
     */
    public static void loadMod() throws ReflectiveOperationException, IOException {
        String modJson;
        try (InputStream in = Main.class.getResourceAsStream("/fabric.mod.json")) {
            modJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        ((ModInitializer) createEntrypoint(modJson, "main")).onInitialize();
        ((ClientModInitializer) createEntrypoint(modJson, "client")).onInitializeClient();
    }

    private static Object createEntrypoint(String modJson, String name) throws ReflectiveOperationException {
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(modJson);
        matcher.find();
        return Class.forName(matcher.group(1)).getDeclaredConstructor().newInstance();
    }

    /**
     * Sets the player as the phase says, fires END_CLIENT_TICK, then draws one HUD frame right at the
     * tick (partial tick 0) and gives the fills it drew.
     */
    public static List<int[]> tick(String phase) {
        class_310 client = class_310.method_1551();
        client.field_1724 = phase.equals("none") ? null : new class_746(phase.equals("asleep"));
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        class_332 drawContext = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(drawContext, ignoreFreeze -> 0f);
        return drawContext.fills();
    }
}
