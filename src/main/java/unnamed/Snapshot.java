/*
 * Base class for snapshots. It tracks an id, a previous value of type a, a disposed flag and a
 * slot index. A nonzero id makes the constructor reserve a slot in SnapshotKt.openSlots, while id
 * 0 keeps the slot at -1. dispose clears the id from SnapshotKt.current and releases the slot,
 * both under SnapshotKt.lock. swapCurrent installs this snapshot in SnapshotKt.registry and
 * returns the snapshot that was there before.
 */
package unnamed;

import androidx.compose.runtime.snapshots.a;


public abstract class Snapshot {
    public boolean disposed;
    public a previousSnapshot;
    public long snapshotId;

    /**
     * Holds -1 when no slot is reserved. releaseSlot restores -1, so the slot is released at most
     * once.
     */
    public int slot;

    public Snapshot(final long snapshotId, final a previousSnapshot) {
        this.previousSnapshot = previousSnapshot;
        this.snapshotId = snapshotId;
        final ObserverHolder observer = SnapshotKt.globalWriteObserver;

        int slot = -1;

        if (snapshotId != 0) {
            // lowest id of the set, or this snapshot's own id when the set is empty
            final a invalid = getPreviousSnapshot();
            // The read id is chosen in order. If d is present, its first element is used.
            // Otherwise, if b is nonzero, c plus b's trailing zero count is used. Otherwise, if a
            // is nonzero, c + 64 plus a's trailing zero count is used. For example, with c = 100
            // and b = 8, the read id is 103.
            long lowerBound = invalid.c;
            final long[] belowBound = invalid.d;
            long readId = snapshotId;
            if (belowBound != null) {
                readId = belowBound[0];
            } else {
                final long lowerSet = invalid.b;
                if (lowerSet != 0) {
                    readId = Long.numberOfTrailingZeros(lowerSet) + lowerBound;
                } else {
                    final long upperSet = invalid.a;
                    if (upperSet != 0) {
                        lowerBound += 64L;
                        readId = Long.numberOfTrailingZeros(upperSet) + lowerBound;
                    }
                }
            }

            final int slot1;
            synchronized (SnapshotKt.lock) {
                // Allocation happens under SnapshotKt.lock because openSlots is shared by every
                // snapshot being created or released.
                slot1 = SnapshotKt.openSlots.allocate(readId);
            }

            slot = slot1;
        }

        this.slot = slot;
    }

    /**
     * Stores the given snapshot as the registry value, the same write swapCurrent performs, but
     * the value it replaces is not returned.
     */
    public static void unregister(Snapshot snapshot) {
        SnapshotKt.registry.putValue(snapshot);
    }

    public final void dispose() {
        synchronized (SnapshotKt.lock) {
            // The id is removed from SnapshotKt.current before resources are released, with both
            // steps under one lock hold so no other thread sees only one of them done.
            clearInvalidation();
            releaseResources();
        }
    }

    public void clearInvalidation() {
        // Replaces SnapshotKt.current with the result of d applied with this snapshot's id.
        // Callers such as dispose hold SnapshotKt.lock around it.
        SnapshotKt.current = SnapshotKt.current.d(getSnapshotId());
    }

    public abstract void apply();

    public a getPreviousSnapshot() {
        return previousSnapshot;
    }

    public abstract k getReadObserver();

    public abstract boolean isValid();

    public long getSnapshotId() {
        return snapshotId;
    }

    /**
     * The base reports zero writes, and setWriteCount below throws, so a subclass that counts
     * writes must override both.
     */
    public int getWriteCount() {
        return 0;
    }

    public abstract k getWriteObserver();

    public final Snapshot swapCurrent() {
        RegistryBuilder registry = SnapshotKt.registry;
        // The previous registry value is read before it is overwritten, so the caller can restore
        // it later by passing it back.
        Snapshot oldSnapshot = (Snapshot) registry.get();
        registry.putValue(this);
        return oldSnapshot;
    }

    public abstract void enter();

    public abstract void leave();

    public abstract void discard();

    public abstract void recordModified(StateObject state);

    public final void releaseSlot() {
        int slot = this.slot;
        if (slot >= 0) {
            SnapshotKt.releaseSlot(slot);
            this.slot = -1;
        }
    }

    public void releaseResources() {
        releaseSlot();
    }

    public void setPreviousSnapshot(a previousSnapshot) {
        this.previousSnapshot = previousSnapshot;
    }

    public void setSnapshotId(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public void setWriteCount(int writeCount) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract Snapshot takeNestedSnapshot(kotlin.jvm.functions.Function1 readObserver);
}
