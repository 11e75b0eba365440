/*
 * Removes a single observer from a registry when the destroy callback fires and ignores start and
 * stop.
 */
package unnamed;

public final class LifecycleObserverRemover implements ActivityLifecycleListener {

    public final ObserverRegistry registry;
    public final LifecycleObserverHandle observer;

    public LifecycleObserverRemover(ObserverRegistry registry, LifecycleObserverHandle observer) {
        super();
        this.registry = registry;
        this.observer = observer;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        // Only the destroy callback detaches the observer, so the observer stays registered
        // through every start and stop.
        this.registry.observers.remove(this.observer);
    }
}
