/*
 * Passes a boolean result to every handler in a ListenerRegistry4 after a thread check, iterating
 * over a copy of the handler set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerRegistryNotifier implements BooleanCallback2 {
    public final ListenerRegistry4 registry;

    public ListenerRegistryNotifier(final ListenerRegistry4 registry) {
        this.registry = registry;
    }

    @Override // unnamed.BooleanCallback2
    public final void onResult(final boolean b) {
        ThreadChecks.checkThread();
        ArrayList list;
        ListenerRegistry4 listenerRegistry2 = this.registry;
        // The copy is taken under the registry's lock, so handlers that register or unregister
        // during the loop do not change the set being iterated.
        synchronized (listenerRegistry2) {
            list = new ArrayList<>((HashSet) listenerRegistry2.handlers);
        }
        for (BooleanCallback2 callback : (ArrayList<BooleanCallback2>) list) {
            callback.onResult(b);
        }
    }
}
