/*
 * Snapshot that forwards to a parent snapshot, or to the global snapshot when it has none, while
 * keeping its own merged read and write observers. The constructor and update combine the caller's
 * observers with those of the parent, or with the global snapshot's base observers, through
 * SnapshotSystem. Id, invalid set, write count, modified states and root all come from
 * getDelegate. dispose clears the references and, on the creating thread, parks the object in a
 * per-thread registry, from which update can refill it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ChildSnapshotRecord extends SnapshotBase {

    /**
     * Snapshot this one forwards to. Null means the global snapshot, and dispose sets it to null.
     */
    public SnapshotBase parent;
    /**
     * When false, nested snapshots are taken from the delegate without these observers, and the
     * merged read observer is attached by wrapping instead.
     */
    public boolean mergeObservers;
    /**
     * When true, dispose also disposes the parent.
     */
    public boolean disposeParent;
    public kotlin.jvm.functions.k readObserver;
    public kotlin.jvm.functions.k writeObserver;
    /**
     * Id of the thread that built this object; dispose parks the object only when called on this
     * same thread.
     */
    public final long ownerThreadId;

    public ChildSnapshotRecord(SnapshotBase parent, kotlin.jvm.functions.k readObserver,
                               kotlin.jvm.functions.k writeObserver, boolean mergeObservers, boolean disposeParent) {
        // The superclass gets id 0 and a fixed invalid set, but getSnapshotId and getInvalidSet
        // never read them because they forward to the delegate.
        super(0L, androidx.compose.runtime.snapshots.a.e, null, null);
        this.parent = parent;
        this.mergeObservers = mergeObservers;
        this.disposeParent = disposeParent;
        kotlin.jvm.functions.k parentRead;
        // Falls back to the global snapshot's base read observer when there is no parent or the
        // parent has no read observer.
        if (parent == null || (parentRead = parent.getReadObserver()) == null) {
            parentRead = SnapshotSystem.globalSnapshot.baseReadObserver;
        }
        this.readObserver = SnapshotSystem.mergeReadObservers(readObserver, parentRead, this.mergeObservers);
        final SnapshotBase currentParent = this.parent;
        kotlin.jvm.functions.k parentWrite;
        if (currentParent == null || (parentWrite = currentParent.getWriteObserver()) == null) {
            parentWrite = SnapshotSystem.globalSnapshot.baseWriteObserver;
        }
        // Write observers are merged without the mergeObservers flag, unlike read observers.
        this.writeObserver = SnapshotSystem.mergeWriteObservers(writeObserver, parentWrite);
        ownerThreadId = ColumnIndex.currentId();
    }

    @Override
    public final void setSnapshotId(final long value) {
        // Mutating calls like this one call throwReadOnly and then throw null, so they never
        // return normally.
        DebugClickCounter.throwReadOnly();
        throw null;
    }

    @Override
    public final void onChildActivated(final WritableSnapshot child) {
        DebugClickCounter.throwReadOnly();
        throw null;
    }

    /**
     * Returns the parent, or the global snapshot when the parent is null (as after dispose), so
     * forwarding calls never receive null.
     */
    public final SnapshotBase getDelegate() {
        final SnapshotBase parent = this.parent;
        return parent == null ? SnapshotSystem.globalSnapshot : parent;
    }

    /**
     * Identity, invalid set, read-only state and write count come from the delegate, not from this
     * object.
     */
    @Override public final long getSnapshotId() { return getDelegate().getSnapshotId(); }
    @Override public final androidx.compose.runtime.snapshots.a getInvalidSet() { return getDelegate().getInvalidSet(); }
    @Override public final boolean isReadOnly() { return getDelegate().isReadOnly(); }
    @Override public final int getWriteCount() { return getDelegate().getWriteCount(); }
    /**
     * Observers returned here are the ones merged in the constructor or in update, not the
     * delegate's.
     */
    @Override public final kotlin.jvm.functions.k getReadObserver() { return readObserver; }

    @Override public final WritableSnapshot getRootSnapshot() { return getDelegate().getRootSnapshot(); }
    @Override public final StateSet getModifiedStates() { return getDelegate().getModifiedStates(); }
    @Override public final void setInvalidSet(final androidx.compose.runtime.snapshots.a invalid) {
        DebugClickCounter.throwReadOnly();
        throw null;
    }
    @Override public final kotlin.jvm.functions.k getWriteObserver() { return writeObserver; }
    @Override public final kotlin.jvm.functions.k currentReadObserver() { return readObserver; }

    @Override
    public final void closeSnapshot() {
        DebugClickCounter.throwReadOnly();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
        getDelegate().notifyInitialized();
    }

    @Override
    public final void releaseHold() {
        DebugClickCounter.throwReadOnly();
        throw null;
    }

    @Override
    public final void setWriteCount(final int writeCount) {
        // Write counts are updated on the delegate, so writes made through this snapshot count
        // against it.
        getDelegate().setWriteCount(writeCount);
    }

    @Override
    public final void dispose() {
        // Marks the object disposed first. It disposes the parent only when disposeParent is set,
        // then drops parent and observers so a parked object holds no references.
        this.disposed = true;
        if (disposeParent) {
            final SnapshotBase p = parent;
            if (p != null) p.dispose();
        }
        parent = null;
        readObserver = null;
        writeObserver = null;
        // Only the creating thread returns the object to the registry; on any other thread it is
        // simply dropped.
        if (ownerThreadId == ColumnIndex.currentId()) {
            final RegistryBuilder registry = SnapshotSystem.threadSnapshots;
            long cid = ColumnIndex.currentId();
            // Non-primary threads share a lock-protected map from thread id to a parked object.
            if (cid != ThreadIds.primaryId) {
                // Park this snapshot in the current thread's slot unless one is already there.
                synchronized (registry.lock) {
                    ThreadIdMap map = (ThreadIdMap) ((AtomicReference) registry.mapRef).get();
                    int index = map.indexOf(cid);
                    if ((index >= 0 ? map.values[index] : null) != null) {
                        return;
                    }
                    // A slot that exists but holds null is filled in place. Otherwise withEntry
                    // builds a new map, which replaces the one in the AtomicReference.
                    int slot = map.indexOf(cid);
                    if (slot >= 0) {
                        map.values[slot] = this;
                    } else {
                        ((AtomicReference) registry.mapRef).set(map.withEntry(cid, this));
                    }
                }
                return;
            }
            // On the primary thread, a single pending field holds at most one parked object, and
            // an object already there is kept.
            if (registry.pending == null) {
                registry.pending = this;
            }
        }
    }

    @Override
    public final void recordModified(final TrackedState state) {
        getDelegate().recordModified(state);
    }

    /**
     * Reinitialises a disposed object for a new parent and read observer. The write observer is
     * taken straight from the parent or the global base, with no caller-supplied write observer
     * merged in. disposed is reset to false.
     */
    public final void update(final SnapshotBase parent, final kotlin.jvm.functions.k readObserver,
                       final boolean mergeObservers, final boolean disposeParent) {
        this.parent = parent;
        kotlin.jvm.functions.k parentRead;
        if (parent == null || (parentRead = parent.getReadObserver()) == null) {
            parentRead = SnapshotSystem.globalSnapshot.baseReadObserver;
        }
        this.readObserver = SnapshotSystem.mergeReadObservers(
                readObserver, parentRead, mergeObservers);
        kotlin.jvm.functions.k parentWrite;
        if (parent == null || (parentWrite = parent.getWriteObserver()) == null) {
            parentWrite = SnapshotSystem.globalSnapshot.baseWriteObserver;
        }
        this.writeObserver = parentWrite;
        this.mergeObservers = mergeObservers;
        this.disposeParent = disposeParent;
        disposed = false;
    }

    @Override
    public final NestedSnapshot takeNestedSnapshot(final kotlin.jvm.functions.k readObserver) {
        // The caller's read observer is always merged with this one's. With mergeObservers set,
        // the merged observer goes to the delegate. Otherwise the delegate's snapshot is taken
        // with no observer, and withReadObserver attaches the merged one.
        final kotlin.jvm.functions.k mergedRead = SnapshotSystem.mergeReadObservers(
                readObserver, this.readObserver, true);
        if (!mergeObservers) {
            return SnapshotSystem.withReadObserver(
                    getDelegate().takeNestedSnapshot(null), mergedRead, true);
        }
        return getDelegate().takeNestedSnapshot(mergedRead);
    }

    @Override
    public final SnapshotBase takeNestedWritableSnapshot(final kotlin.jvm.functions.k readObserver, final kotlin.jvm.functions.k writeObserver) {
        // Both observers are merged with this object's. When mergeObservers is false, the delegate
        // gets only the merged write observer. The result is then wrapped in a new
        // ChildSnapshotRecord that carries both merged observers, does not merge further and
        // disposes the delegate snapshot on dispose.
        final kotlin.jvm.functions.k mergedRead = SnapshotSystem.mergeReadObservers(
                readObserver, this.readObserver, true);
        final kotlin.jvm.functions.k mergedWrite = SnapshotSystem.mergeWriteObservers(
                writeObserver, this.writeObserver);
        if (!mergeObservers) {
            final SnapshotBase delegate = getDelegate().takeNestedWritableSnapshot(null, mergedWrite);
            return new ChildSnapshotRecord(delegate, mergedRead, mergedWrite, false, true);
        }
        return getDelegate().takeNestedWritableSnapshot(mergedRead, mergedWrite);
    }
}
