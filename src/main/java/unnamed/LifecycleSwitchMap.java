/*
 * Builds a lookup table from Lifecycle.Event ordinals to case numbers: ON_RESUME gives 1, ON_PAUSE
 * gives 2, and every other event 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    // Maps lifecycle events to the case numbers of a switch statement
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // One slot per event, so any event's ordinal is a valid index; unset slots stay 0, the
        // default case.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // NoSuchFieldError is caught so a runtime library without that constant leaves its slot at
        // 0 instead of failing class initialization.
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
