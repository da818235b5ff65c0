/*
 * Checks waking after sleeping: a gradual reopening from closed, two blinks, then nothing drawn.
 */
package ph.torsanor.good_night_sweetie;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class WakingUpTest {

    @Test
    void opensSlowlyFromClosedThenBlinksTwiceThenDrawsNothing() throws Exception {
        Main.loadMod();
        // Sixty asleep ticks leave the lids closed at 120.
        Lids.run("asleep", 60);
        int[] lids = Lids.run("awake", 80);
        assertTrue(lids[0] >= 119);
        for (int i = 1; i < 36; i++) {
            assertTrue(lids[i] <= lids[i - 1]);
        }
        assertArrayEquals(Lids.BLINK, Arrays.copyOfRange(lids, 36, 51));
        assertArrayEquals(Lids.BLINK, Arrays.copyOfRange(lids, 51, 66));
        // Index 58 is where the second blink's zero tail starts, so the zero sum also covers the
        // ticks after that blink.
        assertEquals(0, Arrays.stream(lids, 58, 80).sum());
    }
}
