package net.minecraft;

/**
 * Stand-in for the render tick counter; the mod reads method_60636 as the partial tick.
 */
public interface class_9779 {

    float method_60636();
}
