/*
 * Holds one Piano tracker reference that is set at construction and never replaced.
 */
package unnamed;

import at.syrodor.tracking.piano.PianoTracker;

public final class FavoritesTrackingHolder {
    public final PianoTracker tracker;

    public FavoritesTrackingHolder(PianoTracker tracker) {
        this.tracker = tracker;
    }
}
