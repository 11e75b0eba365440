/*
 * Implements TrackingHandler by holding a TrackingHolder2 repository and a tracking service, both
 * assigned once in the constructor and exposed as public final fields.
 */
package unnamed;

public final class BrazeTracker implements TrackingHandler {

    public final TrackingHolder2 repository;
    public final at.syrodor.tracking.braze.BrazeService brazeTracker;

    public BrazeTracker(final TrackingHolder2 repository, final at.syrodor.tracking.braze.BrazeService brazeTracker,
            final at.syrodor.tracking.braze.BrazeOptions options) {
        this.repository = repository;
        this.brazeTracker = brazeTracker;
    }
}
