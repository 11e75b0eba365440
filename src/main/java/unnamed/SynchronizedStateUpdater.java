/*
 * Writes a long into the holder's current ObservableValue and then notifies it, holding a private
 * lock so that concurrent setValue calls run one at a time.
 */
package unnamed;

public final class SynchronizedStateUpdater {
    public final UpdaterDependency dependency;
    public final Object lock;
    public final StateHolder stateHolder;

    public SynchronizedStateUpdater(StateHolder stateHolder, UpdaterDependency dependency) {
        this.stateHolder = stateHolder;
        this.dependency = dependency;
        this.lock = new Object();
    }

    public final void setValue(long value) {
        synchronized (this.lock) {
            // The field is written before onValueChanged, so the stored value already matches the
            // number the callback receives.
            ObservableValue observableValue = (ObservableValue) this.stateHolder.state;
            observableValue.value = value;
            observableValue.onValueChanged(value);
        }
    }
}
