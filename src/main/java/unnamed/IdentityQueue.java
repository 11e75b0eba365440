/*
 * Collects Identity objects in a list under this object's lock and, after each add, hands
 * enqueueTask to secondaryHandler. Both IdentityQueueTask instances are created once, with this
 * queue and modes 0 and 1, and reused.
 */
package unnamed;

import com.oblera.pulse.tracker.internal.repository.Identity;

import java.util.LinkedList;

public final class IdentityQueue {

    public final AppHelper primaryHandler;
    public final AppHelper secondaryHandler;
    public final LinkedList identityList;
    public final IdentityStorage identityStore;
    public final RegistryBuilder eventSink;
    public final Signal signal;
    public final IdentityQueueTask enqueueTask;
    public final IdentityQueueTask flushTask;

    public IdentityQueue(
            AppHelper primaryHandler,
            AppHelper secondaryHandler,
            IdentityStorage identityStore,
            RegistryBuilder eventSink
    ) {
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.identityStore = identityStore;
        this.eventSink = eventSink;
        this.identityList = new LinkedList<>();
        this.signal = new Signal();
        this.enqueueTask = new IdentityQueueTask(this, 0);
        this.flushTask = new IdentityQueueTask(this, 1);
    }

    public final void enqueue(Identity identity) {
        // LinkedList is not thread-safe, so other code touching identityList must lock on this
        // queue too.
        synchronized (this) {
            identityList.add(identity);
        }
        // Called after the lock is released, so the handler is never invoked while the lock is
        // held.
        secondaryHandler.runNow(enqueueTask);
    }
}
