package net.minecraft;

/**
 * Stand-in for the render tick counter; the mod reads method_60637 as the partial tick.
 */
public interface class_9779 {

    float method_60637(boolean ignoreFreeze);
}
