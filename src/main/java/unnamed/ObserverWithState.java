/*
 * Pairs a lifecycle observer with the last state recorded for it and forwards lifecycle events to
 * it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;

public final class ObserverWithState {
    public StateChangeObserver observer;
    public Lifecycle$State state;

    public final void dispatchEvent(BackPressOwner owner, Lifecycle$Event event) {
        Lifecycle$State targetState = event.getTargetState();
        Lifecycle$State state = this.state;
        Lifecycle$State minState = null;
        // While the callback runs, the stored state is the lower of the current and target states;
        // for example, a DESTROYED target lowers a RESUMED state first.
        if (targetState != null && targetState.compareTo(state) < 0) {
            minState = targetState;
        }
        if (minState == null) {
            minState = state;
        }
        this.state = minState;
        this.observer.onStateChanged(owner, event);
        // After the callback, the state becomes the event's target. It ends as null when the event
        // has no target state.
        this.state = targetState;
    }
}
