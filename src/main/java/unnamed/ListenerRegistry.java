/*
 * Keeps callbacks as map keys and removes them while holding the registry's lock.
 */
package unnamed;

import java.util.HashMap;

public final class ListenerRegistry {
    public final HashMap<RegistryCallback, Object> listeners = new HashMap<>();

    public final synchronized void unregister(RegistryCallback callback) {
        this.listeners.remove(callback);
    }
}
