/*
 * Keeps listeners grouped under a class key, each one mapped to the Executor it should run on.
 * addListener locks the registry, files the listener under ErrorDialogs.class in a
 * ConcurrentHashMap created on first use, and replaces the executor if the same listener is added
 * again.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry5 implements ListenerSource, ObserverRegistrar {
    public final Executor executor;
    public final HashMap listenersByType = new HashMap<>();
    public ArrayDeque pendingQueue = new ArrayDeque<>();

    public ListenerRegistry5(Executor executor2) {
        this.executor = executor2;
    }

    public final void addListener(Executor executor2, TemporalConverter temporalConverter) {
        synchronized (this) {
            // A null executor throws here, before the map is touched. A null listener throws from
            // ConcurrentHashMap.put, after the inner map may already have been created.
            Objects.requireNonNull(executor2);
            if (!this.listenersByType.containsKey(ErrorDialogs.class)) {
                this.listenersByType.put(ErrorDialogs.class, new ConcurrentHashMap<>());
            }
            ((ConcurrentHashMap) this.listenersByType.get(ErrorDialogs.class)).put(temporalConverter, executor2);
        }
    }
}
