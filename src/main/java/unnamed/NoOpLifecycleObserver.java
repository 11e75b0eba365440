/*
 * Lifecycle callbacks whose destroy, pause and stop hooks all do nothing.
 */
package unnamed;

public final class NoOpLifecycleObserver implements LifecycleCallbacks {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }
}
