/*
 * Runs one chain of ticks on the mod's shared state, checking that a missing player holds the lid
 * height and that waking reopens from closed.
 */
package ph.torsanor.good_night_sweetie;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class AnimationRulesTest {

    @Test
    void noPlayerHoldsTheFrameAndWakingMidBlinkOrMidCloseOpensFromClosed() throws Exception {
        Main.loadMod();
        assertArrayEquals(new int[] {7, 60}, Lids.run("asleep", 2));
        // The 60 reached on the second asleep tick is held.
        assertArrayEquals(new int[] {60, 60, 60}, Lids.run("none", 3));
        assertTrue(Lids.run("awake", 1)[0] >= 119);
        assertTrue(Lids.run("asleep", 40)[39] < 60);
        assertTrue(Lids.run("awake", 1)[0] >= 119);
    }
}
