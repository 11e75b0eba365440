/*
 * Moves one observer, given as a map entry from LifecycleObserver to ObserverWithState, step by
 * step toward the registry's current state and dispatches one event to target at each step. Mode 0
 * walks downward while the observer is above the registry state, and any other mode walks upward
 * while it is below. On each pass the registry is read again. The walk stops once the states meet,
 * when syncInterrupted is set, or when the observer is no longer in the observer map. parentStates
 * receives a state before each dispatch, and z.B0 is applied to it after the dispatch returns.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleStateSyncAction implements kotlin.jvm.functions.Function1 {
    public final LifecycleRegistry2 registry;
    public final int mode;
    public final BackPressOwner target;

    public LifecycleStateSyncAction(LifecycleRegistry2 registry, BackPressOwner target, int mode) {
        this.mode = mode;
        this.registry = registry;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        BackPressOwner target = this.target;
        LifecycleRegistry2 registry = this.registry;
        Map.Entry entry = (Map.Entry) obj;
        switch (mode) {
            case 0: {
                entry.getClass();
                LifecycleObserver key = (LifecycleObserver) entry.getKey();
                ObserverWithState value = (ObserverWithState) entry.getValue();
                while (true) {
                    Lifecycle$State currentState = value.state;
                    Lifecycle$State registryState = registry.state;
                    ArrayList list = registry.parentStates;
                    // States compare by enum order, so the downward walk continues only while the
                    // observer is strictly above the registry, for example an observer at RESUMED
                    // with the registry at CREATED.
                    if (currentState.compareTo(registryState) <= 0 || registry.syncInterrupted) {
                        return unitValue;
                    }
                    ByteCodec codec = registry.observerMap;
                    codec.getClass();
                    key.getClass();
                    // Membership is checked again on every pass, so an observer no longer in the
                    // map ends the walk quietly with Unit.
                    if (!((SemanticsPropertyMap) codec.backingMap).contains(key)) {
                        return unitValue;
                    }
                    LifecycleEvents companion = Lifecycle$Event.Companion;
                    Lifecycle$State state = value.state;
                    companion.getClass();
                    // A null event means no downward step exists from this state, and the loop
                    // breaks to the failure call below.
                    Lifecycle$Event event = LifecycleEvents.downEventFrom(state);
                    if (event == null) {
                        break;
                    }
                    // The downward walk records the event's target state, while the upward walk
                    // records the observer's current state before it looks up the event.
                    list.add(event.getTargetState());
                    value.dispatchEvent(target, event);
                    kotlin.collections.z.B0(list);
                }
                // Reached only when no down event exists; failWith receives the state and the
                // message, and the null return follows it.
                ErrorFormatter.failWith(value.state, "no event down from ");
                return null;
            }
            default: {
                entry.getClass();
                LifecycleObserver key = (LifecycleObserver) entry.getKey();
                ObserverWithState value = (ObserverWithState) entry.getValue();
                while (true) {
                    Lifecycle$State currentState = value.state;
                    Lifecycle$State registryState = registry.state;
                    ArrayList list = registry.parentStates;
                    // The upward walk continues only while the observer is strictly below the
                    // registry state and sync has not been interrupted.
                    if (currentState.compareTo(registryState) >= 0 || registry.syncInterrupted) {
                        return unitValue;
                    }
                    ByteCodec codec = registry.observerMap;
                    codec.getClass();
                    key.getClass();
                    if (!((SemanticsPropertyMap) codec.backingMap).contains(key)) {
                        return unitValue;
                    }
                    // The current state is pushed before the up event is looked up, so it is
                    // already in the list when dispatchEvent runs.
                    list.add(value.state);
                    LifecycleEvents companion = Lifecycle$Event.Companion;
                    Lifecycle$State state = value.state;
                    companion.getClass();
                    Lifecycle$Event event = LifecycleEvents.upEventFrom(state);
                    if (event == null) {
                        break;
                    }
                    value.dispatchEvent(target, event);
                    kotlin.collections.z.B0(list);
                }
                // Reached only when no up event exists from the observer's state; failWith
                // receives that state and the message.
                ErrorFormatter.failWith(value.state, "no event up from ");
                return null;
            }
        }
    }
}
