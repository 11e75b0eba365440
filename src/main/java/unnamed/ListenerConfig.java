/*
 * Mutable settings holder: an enabled flag, a data source and two event callbacks set through
 * ListenerSettings, plus eight lifecycle callback slots that are plain public fields with no
 * setters here.
 */
package unnamed;

public final class ListenerConfig implements ListenerSettings {
    public boolean enabled;
    public Rect2 dataSource;
    /**
     * The setters store an EventCallback into fields of type kotlin.jvm.functions.k, so
     * EventCallback must be assignable to that type.
     */
    public kotlin.jvm.functions.k firstCallback;
    public kotlin.jvm.functions.k secondCallback;
    public LifecycleCallback onCreate;
    public LifecycleCallback onDestroy;
    public LifecycleCallback onSave;
    public LifecycleCallback onRestore;
    public LifecycleCallback onPause;
    public LifecycleCallback onResume;
    public LifecycleCallback onStart;
    public LifecycleCallback onStop;

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void setFirstCallback(final EventCallback callback) {
        this.firstCallback = callback;
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setDataSource(final Rect2 dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void setSecondCallback(final EventCallback callback) {
        this.secondCallback = callback;
    }
}
