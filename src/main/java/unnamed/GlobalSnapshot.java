/*
 * Snapshot subclass representing the global snapshot. It cannot be applied or disposed directly.
 * Advancing delegates to SnapshotSystem, and nested snapshots are created through
 * SnapshotSystem.takeNewSnapshot.
 */
package unnamed;

public final class GlobalSnapshot extends SnapshotBase {
    public GlobalSnapshot(long j, androidx.compose.runtime.snapshots.a invalid, kotlin.jvm.functions.k readObserver, kotlin.jvm.functions.k writeObserver) {
        super(j, invalid, readObserver, writeObserver);
    }

    @Override
    public void advanceGlobal() {
        SnapshotSystem.advanceGlobalSnapshot();
    }

    @Override
    public void lockedApply() {
        // Pinned state is released only while holding SnapshotSystem.lock, the same lock the
        // snapshot system uses.
        synchronized (SnapshotSystem.lock) {
            releasePinnedLocked();
        }
    }

    @Override
    public void rejectApply() {
        // throwUnsupported is expected to throw, so rejecting apply or dispose always ends in an
        // exception.
        DebugClickCounter.throwUnsupported();
        throw null;
    }

    @Override
    public void rejectDispose() {
        DebugClickCounter.throwUnsupported();
        throw null;
    }

    @Override
    public CommonUtils rootSnapshotOrThrow() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public SnapshotBase takeNestedSnapshot(kotlin.jvm.functions.k readObserver, kotlin.jvm.functions.k writeObserver) {
        // The factory runs inside takeNewSnapshot. It takes the next id under SnapshotIds.lock so
        // two threads never receive the same id, then wraps the parent in an ObservedSnapshot with
        // both observers.
        kotlin.jvm.functions.Function1<Object, Object> observers = parent -> {
            int id;
            synchronized (SnapshotIds.lock) {
                id = SnapshotIds.nextId++;
            }
            return new ObservedSnapshot(id, (androidx.compose.runtime.snapshots.a) parent, readObserver, writeObserver);
        };
        return (SnapshotBase) (SnapshotHandle) SnapshotSystem.takeNewSnapshot(new ActionInvoker3(14, observers));
    }

    @Override
    public SnapshotHandle registerApplyObserver(kotlin.jvm.functions.k readObserver) {
        ActionWrapper actionWrapper = new ActionWrapper(1, readObserver);
        // After the wrapped action creates the snapshot, SnapshotKt.current is updated with its id
        // under SnapshotKt.lock before the snapshot is returned.
        return (ReadonlySnapshotHandle) (SnapshotHandle) SnapshotSystem.takeNewSnapshot((kotlin.jvm.functions.Function1<Object, Object>) lambdaArg -> { Snapshot snapshotInLambda = (Snapshot) actionWrapper.invoke((androidx.compose.runtime.snapshots.a) lambdaArg); synchronized (SnapshotKt.lock) { SnapshotKt.current = SnapshotKt.current.h(snapshotInLambda.getSnapshotId()); } return snapshotInLambda; });
    }
}
