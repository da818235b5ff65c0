package net.minecraft;

/**
 * Stand-in for the client player; the host's part says whether it sleeps.
 */
public class class_746 {

    private final boolean sleeping;

    public class_746(boolean sleeping) {
        this.sleeping = sleeping;
    }

    public boolean method_6113() {
        return sleeping;
    }
}
