package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Stand-in for Fabric API's event: keeps its listeners in order, and its invoker calls each in turn.
 */
public class Event<T> {

    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /**
     * The factory makes, from the live list of listeners, the one T that calls them all.
     */
    public Event(Function<List<T>, T> invokerFactory) {
        invoker = invokerFactory.apply(listeners);
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
