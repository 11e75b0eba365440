/*
 * Maps a Lifecycle.State to the Lifecycle.Event that enters or leaves it, returning null where no
 * such event exists.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEvents {
    /**
     * Event that moves up out of state, e.g. CREATED gives ON_START; RESUMED and DESTROYED give
     * null.
     */
    public static Lifecycle.Event upEventFrom(Lifecycle.State state) {
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_START;
            case STARTED:
                return Lifecycle.Event.ON_RESUME;
            case INITIALIZED:
                return Lifecycle.Event.ON_CREATE;
            default:
                return null;
        }
    }

    /**
     * Event whose arrival lands in state, e.g. STARTED gives ON_START; INITIALIZED and DESTROYED
     * give null.
     */
    public static Lifecycle.Event upEventTo(Lifecycle.State state) {
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_CREATE;
            case STARTED:
                return Lifecycle.Event.ON_START;
            case RESUMED:
                return Lifecycle.Event.ON_RESUME;
            default:
                return null;
        }
    }

    /**
     * Event that moves down out of state; CREATED gives ON_DESTROY, while INITIALIZED and
     * DESTROYED give null.
     */
    public static Lifecycle.Event downEventFrom(Lifecycle.State state) {
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_DESTROY;
            case STARTED:
                return Lifecycle.Event.ON_STOP;
            case RESUMED:
                return Lifecycle.Event.ON_PAUSE;
            default:
                return null;
        }
    }
}
