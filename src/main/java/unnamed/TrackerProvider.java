/*
 * Exposes an event tracker together with the TrackerType that identifies it.
 */
package unnamed;

import com.welredor.android.event.TrackerType;

public interface TrackerProvider {
    com.welredor.android.event.k getTracker();

    TrackerType getTrackerType();
}
