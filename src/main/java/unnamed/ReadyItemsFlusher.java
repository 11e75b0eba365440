/*
 * Holds pending cache entries and passes on those whose state has become ready. During a flush,
 * each pending entry's timestamp is looked up in the source's registry. Entries found ready are
 * dispatched to the inbound helper and removed, and the rest stay for a later pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class ReadyItemsFlusher implements PendingFlusher {
    public final AppHelper outbound;

    public final AppHelper inbound;

    public final TimerSource timer;

    public final ImageListener clock;

    public final LastIdentityLoader source;

    /**
     * Entries waiting to be dispatched. The list also serves as the lock for flushReady.
     */
    public final ArrayList pending;

    public final Monitor lock;

    public final TaskRunnable6 callback;

    public ReadyItemsFlusher(AppHelper outbound, AppHelper inbound, TimerSource timer, ImageListener clock, LastIdentityLoader source) {
        this.outbound = outbound;
        this.inbound = inbound;
        this.timer = timer;
        this.clock = clock;
        this.source = source;
        new LinkedList();
        this.pending = new ArrayList();
        this.lock = new Monitor();
        this.callback = new TaskRunnable6(this, 17);
    }

    @Override
    public final void flushReady() {
        CacheEntry cacheEntry;
        ArrayList arrayList = this.pending;
        // The list's own monitor is held for the whole pass, so dispatch calls run while the lock
        // is held.
        synchronized (arrayList) {
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    cacheEntry = (CacheEntry) it.next();
                    // Entries whose state is ready are handed on and dropped from the pending list.
                    if (this.source.registry.lookup(cacheEntry.timestamp).isReady()) {
                        this.inbound.dispatch(cacheEntry.value);
                        // Removal goes through the iterator so the list can change while it is
                        // being traversed.
                        it.remove();
                    }
                }
            }
        }
    }
}
