/*
 * Measures elapsed milliseconds per object. startTiming stores the current time in the object's
 * own map, keyed by its hash code. stopTiming removes that entry and returns the time since then,
 * or null if no timing was started.
 */
package unnamed;

import java.util.HashMap;

public interface TimedTrackable {
    static void startTiming(TimedTrackable timedTrackable) {
        String key = String.valueOf(timedTrackable.hashCode());
        // Starting again before stopping overwrites the earlier start time.
        timedTrackable.getTrackingStartTime().put(key, System.currentTimeMillis());
    }

    static Long stopTiming(TimedTrackable timedTrackable) {
        String key = String.valueOf(timedTrackable.hashCode());
        // Removing the entry means a second stop without a new start returns null.
        Long l = (Long) timedTrackable.getTrackingStartTime().remove(key);
        if (l != null) {
            return Long.valueOf(System.currentTimeMillis() - l.longValue());
        }
        return null;
    }

    HashMap getTrackingStartTime();
}
