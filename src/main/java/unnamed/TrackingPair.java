/*
 * Keeps a TrackingHolder2 and a PulseTracker together in final fields, stored as passed with no
 * null checks.
 */
package unnamed;

import at.syrodor.tracking.pulse.PulseTracker;

public final class TrackingPair {

    public final TrackingHolder2 holder;

    public final PulseTracker tracker;

    public TrackingPair(TrackingHolder2 holder, PulseTracker pulseTracker) {
        this.holder = holder;
        this.tracker = pulseTracker;
    }
}
