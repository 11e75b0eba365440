/*
 * Bundles three tracker instances (Piano, Pulse and Segment) behind the TrackerBundle interface.
 */
package unnamed;

import at.syrodor.tracking.piano.PianoTracker;
import at.syrodor.tracking.pulse.PulseTracker;
import at.syrodor.tracking.segment.WhSegmentImpl;

public final class TrackingHolder implements TrackerBundle {
    /**
     * Despite its name, this field holds the Piano tracker passed to the constructor.
     */
    public final PianoTracker sessionStore;
    public final PulseTracker pulseTracker;
    public final WhSegmentImpl segmentTracker;

    public TrackingHolder(PianoTracker pianoTracker, PulseTracker pulseTracker, WhSegmentImpl whSegmentImpl) {
        this.sessionStore = pianoTracker;
        this.pulseTracker = pulseTracker;
        this.segmentTracker = whSegmentImpl;
    }
}
