/*
 * Keeps a reference to a parent registry, plus a synchronized listener collection and a
 * ConcurrentHashMap. Each instance creates both empty, and each single operation on them is
 * thread-safe.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry2 implements KoinComponentHost {
    public final Collection listeners;
    public final ConcurrentHashMap cache;
    public final ListenerRegistry parent;

    public ListenerRegistry2(ListenerRegistry listenerRegistry) {
        this.parent = listenerRegistry;
        this.listeners = Collections.synchronizedCollection(new ArrayList());
        this.cache = new ConcurrentHashMap();
    }
}
