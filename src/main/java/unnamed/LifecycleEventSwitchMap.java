/*
 * Maps Lifecycle.Event ordinals to the case numbers 1 to 7, in the order ON_CREATE, ON_STOP,
 * ON_START, ON_PAUSE, ON_RESUME, ON_DESTROY and ON_ANY.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Event.values().length];

        // Each entry is guarded separately, so an event constant missing at runtime leaves its
        // slot 0 instead of failing class initialization.
        try {
            map[Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }

        // The array is published only after every slot has been filled.
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
