package unnamed;

public final class ListenerRegistration2 {
    public final kotlin.jvm.functions.n callback;

    public ListenerRegistration2(kotlin.jvm.functions.n callback) {
        this.callback = callback;
    }

    /**
     * The listener list is replaced under the shared lock so concurrent registrations do not lose
     * entries.
     */
    public final void addListener() {
        kotlin.jvm.functions.n callback = this.callback;
        synchronized (SnapshotSystem.lock) {
            SnapshotSystem.listeners = kotlin.collections.u.Y0(callback, SnapshotSystem.listeners);
        }
    }
}
