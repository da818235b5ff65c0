package ph.torsanor.good_night_sweetie;

import java.util.List;
import net.minecraft.client.main.Main;

/**
 * Runs ticks through the stand-in main and reads the top lid's height from each frame, 0 where
 * nothing was drawn.
 */
final class Lids {

    /**
     * A blink state's frames from its second tick to the next state's first: closing and opening over
     * 8, then no fill over 7.
     */
    static final int[] BLINK = {7, 60, 112, 120, 112, 60, 7, 0, 0, 0, 0, 0, 0, 0, 0};

    static int[] run(String phase, int ticks) {
        int[] lids = new int[ticks];
        for (int i = 0; i < ticks; i++) {
            List<int[]> fills = Main.tick(phase);
            lids[i] = fills.isEmpty() ? 0 : fills.get(0)[3];
        }
        return lids;
    }
}
