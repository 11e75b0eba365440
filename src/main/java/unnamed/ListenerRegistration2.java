package unnamed;

public final class ListenerRegistration2 {
    public final kotlin.jvm.functions.Function2 callback;

    public ListenerRegistration2(kotlin.jvm.functions.Function2 callback) {
        this.callback = callback;
    }

    /**
     * Registers the callback as a snapshot apply observer; the snapshot system replaces its
     * observer list under its own lock, so concurrent registrations do not lose entries.
     */
    public final void addListener() {
        kotlin.jvm.functions.Function2 callback = this.callback;
        androidx.compose.runtime.snapshots.Snapshot.Companion.registerApplyObserver(callback);
    }
}
