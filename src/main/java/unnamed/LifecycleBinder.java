/*
 * Stores the session store and dependency bundle and creates a new DisposableSet, then registers a
 * LifecycleCallback on the host; because registration comes last, the callback sees every field
 * already set.
 */
package unnamed;

public final class LifecycleBinder {
    public final SessionStore2 sessionStore;
    public final DependencyBundle eventSink;
    public final DisposableSet disposables;

    public LifecycleBinder(LifecycleHost lifecycleHost, DependencyBundle dependencyBundle, SessionStore2 sessionStore) {
        this.sessionStore = sessionStore;
        this.eventSink = dependencyBundle;
        this.disposables = new DisposableSet();
        lifecycleHost.register(new LifecycleCallback(this, 1));
    }
}
