/*
 * Checks that the entrypoints named in fabric.mod.json hook the mod into ticks and HUD frames.
 */
package ph.torsanor.good_night_sweetie;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class ModLoadingTest {

    @Test
    void entrypointsFromModJsonRegisterTheTickAndHudHooks() throws Exception {
        Main.loadMod();
        List<int[]> fills = Main.tick("asleep");
        assertEquals(2, fills.size());
        assertArrayEquals(new int[] {0, 0, 427, 7, 0xFF000000}, fills.get(0));
        // The bottom bar mirrors the top one, running from 240 minus 7 down to 240 at the full 427
        // width in opaque black.
        assertArrayEquals(new int[] {0, 233, 427, 240, 0xFF000000}, fills.get(1));
    }
}
