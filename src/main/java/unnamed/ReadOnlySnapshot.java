/*
 * Read-only snapshot nested under a parent. It exposes only a read observer, throws on writes and
 * on nested activation, and creates nested snapshots that hang off the same parent. Construction
 * calls parent.nestedActivated and dispose calls nestedDeactivated once, so each instance must be
 * disposed to pair with that activation.
 */
package unnamed;

public final class ReadOnlySnapshot extends Snapshot {
    public final kotlin.jvm.functions.Function1 readObserver;
    public final Snapshot parent;

    public ReadOnlySnapshot(long j, androidx.compose.runtime.snapshots.a invalid, kotlin.jvm.functions.Function1 readObserver, Snapshot snapshot) {
        super(j, invalid);
        this.readObserver = readObserver;
        this.parent = snapshot;
        // Registers with the parent at construction; dispose makes the matching nestedDeactivated
        // call.
        snapshot.nestedActivated();
    }

    @Override
    public final kotlin.jvm.functions.Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean getReadOnly() {
        return true;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getWriteObserver() {
        return null;
    }

    /**
     * A read-only snapshot cannot host nested activations; both activation hooks end in an
     * exception.
     */
    @Override
    public final void nestedActivated() {
        DebugClickCounter.throwReadOnlyError();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        DebugClickCounter.throwReadOnlyError();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateObject stateObject) {
        SwitchFunction2 switchFunction2 = SnapshotSystem.defaultObserver;
        // Any write recorded against this snapshot fails with IllegalStateException.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot takeNestedSnapshot(kotlin.jvm.functions.Function1 observer) {
        // The nested snapshot reuses this id and invalid set, attaches to the same parent, and
        // merges the new observer with this read observer.
        return new ReadOnlySnapshot(id, invalid, SnapshotSystem.mergeObservers(observer, this.readObserver, true), this.parent);
    }

    @Override
    public final void dispose() {
        Snapshot snapshot = this.parent;
        // The disposed flag makes a second dispose do nothing.
        if (!disposed) {
            if (id != snapshot.getId()) {
                closeAndReleasePinning();
            }
            snapshot.nestedDeactivated();
            disposed = true;
            // Releasing the pinned snapshot runs while holding SnapshotSystem.lock.
            synchronized (SnapshotSystem.lock) {
                releasePinnedSnapshotLocked();
            }
        }
    }
}
