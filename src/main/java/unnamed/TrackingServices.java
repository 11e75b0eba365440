/*
 * Bundle of five tracker instances handed to the constructor and kept in final fields for later
 * use.
 */
package unnamed;

import at.syrodor.tracking.adjust.WhAdjustImpl;
import at.syrodor.tracking.braze.WhBrazeImpl;
import at.syrodor.tracking.pulse.PulseTracker;

public final class TrackingServices {
    public final EventTracker eventTracker;
    public final WhAdjustImpl adjustTracker;
    public final WhBrazeImpl brazeTracker;
    public final PulseTracker pulseTracker;
    public final at.syrodor.tracking.piano.PianoTracker trackingHolder;

    /**
     * Arguments arrive in a different order from the field declarations, beginning with
     * trackingHolder and ending with eventTracker.
     */
    public TrackingServices(
            at.syrodor.tracking.piano.PianoTracker trackingHolder,
            WhAdjustImpl adjustTracker,
            PulseTracker pulseTracker,
            WhBrazeImpl brazeTracker,
            EventTracker eventTracker) {
        super();
        this.trackingHolder = trackingHolder;
        this.adjustTracker = adjustTracker;
        this.pulseTracker = pulseTracker;
        this.brazeTracker = brazeTracker;
        this.eventTracker = eventTracker;
    }
}
