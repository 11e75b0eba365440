/*
 * Plain state holder: maps, sets and an initialized flag, all collections starting empty, with no
 * logic of its own.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ObserverRegistry {
    public boolean initialized;
    public final HashMap types = new HashMap<>();
    public final HashMap handlers = new HashMap<>();
    public final HashMap names = new HashMap<>();
    public final HashSet observers = new HashSet<>();
    public final HashSet pendingObservers = new HashSet<>();
    public final HashSet removedObservers = new HashSet<>();
    public final HashMap parameters = new HashMap<>();
    /**
     * A WeakHashMap drops an entry once its key is no longer strongly reachable elsewhere.
     */
    public final WeakHashMap weakEntries = new WeakHashMap<>();
}
