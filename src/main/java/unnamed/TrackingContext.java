package unnamed;

import at.syrodor.tracking.pulse.PulseTracker;

/**
 * Holds the tracking session state and the tracker together so they travel as one value.
 */
public final class TrackingContext {
    public final TrackingHolder2 managedContext;
    public final PulseTracker pulseTracker;

    public TrackingContext(TrackingHolder2 trackingSessionState, PulseTracker pulseTracker) {
        this.managedContext = trackingSessionState;
        this.pulseTracker = pulseTracker;
    }
}
