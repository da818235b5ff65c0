package net.minecraft;

/**
 * Stand-in for the game client, holding only what the mod reads.
 */
public class class_310 {

    private static final class_310 INSTANCE = new class_310();

    /**
     * The player; null while no world is loaded.
     */
    public class_746 field_1724;
    private final class_1041 window = new class_1041();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }
}
