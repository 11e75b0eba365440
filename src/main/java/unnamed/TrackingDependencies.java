/*
 * Holds three tracker instances as public final fields to satisfy TrackingServices. The
 * constructor stores each tracker as given, without null checks.
 */
package unnamed;

import at.syrodor.tracking.braze.BrazePropertiesBuilder;
import at.syrodor.tracking.braze.BrazeTracker;
import at.syrodor.tracking.pulse.PulseTracker;

public final class TrackingDependencies implements TrackingServices {
    public final PianoTracker commonTracker;
    public final PulseTracker pulseTracker;
    public final BrazeTracker brazeTracker;

    public TrackingDependencies(PianoTracker commonTracker, PulseTracker pulseTracker, BrazeTracker brazeTracker, BrazePropertiesBuilder brazePropertiesBuilder) {
        this.commonTracker = commonTracker;
        this.pulseTracker = pulseTracker;
        this.brazeTracker = brazeTracker;
    }
}
