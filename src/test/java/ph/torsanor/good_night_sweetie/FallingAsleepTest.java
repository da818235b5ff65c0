/*
 * Checks falling asleep through per-tick top-lid heights: two blinks, a gradual close, then 120,
 * half the 240-high screen, held.
 */
package ph.torsanor.good_night_sweetie;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class FallingAsleepTest {

    @Test
    void twoBlinksThenSlowCloseThenStaysClosedWhileSleeping() throws Exception {
        Main.loadMod();
        int[] lids = Lids.run("asleep", 60);
        assertArrayEquals(Lids.BLINK, Arrays.copyOfRange(lids, 0, 15));
        assertArrayEquals(Lids.BLINK, Arrays.copyOfRange(lids, 15, 30));
        // Index 53 is still closing, so the close ends exactly at index 54.
        assertTrue(lids[53] < 120);
        for (int i = 54; i < 60; i++) {
            assertEquals(120, lids[i]);
        }
    }
}
