package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the draw context. As the renderer's stand-in it keeps each fill it was asked for, in
 * order, as {x1, y1, x2, y2, color}.
 */
public class class_332 {

    private final List<int[]> fills = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        fills.add(new int[] {x1, y1, x2, y2, color});
    }

    public List<int[]> fills() {
        return fills;
    }
}
