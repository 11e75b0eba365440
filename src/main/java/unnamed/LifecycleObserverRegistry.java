/*
 * Registers itself with a lifecycle source when constructed and forwards start, stop and destroy
 * events to a set of ActivityLifecycleListener observers. A listener added later is told the
 * current state immediately instead of waiting for the next event. On destroy, every listener is
 * notified first, and then the registry detaches itself from the owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Relays host lifecycle events to registered listeners.
 */
public final class LifecycleObserverRegistry implements ObserverLifecycle, LifecycleObserver {
    /**
     * Being a HashSet, it keeps a single entry for a listener added twice, and notification order
     * does not follow registration order.
     */
    public final HashSet observers;
    public final SourceModel lifecycle;

    public LifecycleObserverRegistry(SourceModel lifecycle) {
        HashSet hashSet = new HashSet();
        this.observers = hashSet;
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void removeObserver(ActivityLifecycleListener observer) {
        this.observers.remove(observer);
    }

    @Override
    public final void addObserver(ActivityLifecycleListener observer) {
        // The listener is kept even when the lifecycle is already destroyed. A DESTROYED state
        // replays onDestroy only, STARTED or RESUMED replays onStart, and any earlier state, such
        // as CREATED, replays onStop.
        this.observers.add(observer);
        SourceModel lifecycle = this.lifecycle;
        if (lifecycle.getCurrentState() == Lifecycle$State.DESTROYED) {
            observer.onDestroy();
            return;
        }
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle$State.STARTED)) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @LifecycleEventHandler(Lifecycle$Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        for (ActivityLifecycleListener observer : (ArrayList<ActivityLifecycleListener>) ColorFactory.snapshot(this.observers)) {
            observer.onDestroy();
        }
        // After this step the registry receives no further events from this owner, but its
        // listener set is left intact.
        owner.getLifecycle().removeObserver(this);
    }

    @LifecycleEventHandler(Lifecycle$Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        for (ActivityLifecycleListener observer : (ArrayList<ActivityLifecycleListener>) ColorFactory.snapshot(this.observers)) {
            observer.onStart();
        }
    }

    @LifecycleEventHandler(Lifecycle$Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        for (ActivityLifecycleListener observer : (ArrayList<ActivityLifecycleListener>) ColorFactory.snapshot(this.observers)) {
            observer.onStop();
        }
    }
}
