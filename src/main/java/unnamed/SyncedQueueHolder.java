/*
 * Pairs a new kotlinx.coroutines.sync.a instance, held as lock, with a SyncedQueue built from the
 * given SizeSpec.
 */
package unnamed;

public final class SyncedQueueHolder {
    public final kotlinx.coroutines.sync.a lock = new kotlinx.coroutines.sync.a();
    public final SyncedQueue queue;

    public SyncedQueueHolder(SizeSpec sizeSpec) {
        this.queue = new SyncedQueue(sizeSpec);
    }
}
