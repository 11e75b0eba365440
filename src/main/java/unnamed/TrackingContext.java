/*
 * Keeps a PianoTracker and a PulseTracker in final fields; the PianoTracker is stored in the field
 * named managedContext.
 */
package unnamed;

import at.syrodor.tracking.piano.PianoTracker;
import at.syrodor.tracking.pulse.PulseTracker;

public final class TrackingContext {
    public final PianoTracker managedContext;
    public final PulseTracker pulseTracker;

    public TrackingContext(PianoTracker trackingSessionState, PulseTracker pulseTracker) {
        this.managedContext = trackingSessionState;
        this.pulseTracker = pulseTracker;
    }
}
