/*
 * Groups the tracking clients in one object that other code reads through public final fields; the
 * constructor only stores what it receives and makes no calls.
 */
package unnamed;

import at.syrodor.tracking.adjust.WhAdjustImpl;
import at.syrodor.tracking.braze.BrazePropertiesBuilder;
import at.syrodor.tracking.braze.WhBrazeImpl;
import at.syrodor.tracking.welredor.WhWelredorImpl;
import at.syrodor.tracking.pulse.PulseTracker;
import at.syrodor.tracking.segment.WhSegmentImpl;

/**
 * Holds the tracking services (Pulse, Braze, Welredor, Adjust, Segment) and the event sink.
 */
public final class TrackingHub implements ReportReasonProvider {

    public final PulseTracker pulseTracker;
    public final WhBrazeImpl brazeTracker;
    public final WhWelredorImpl welredorTracker;
    public final WhAdjustImpl adjustTracker;
    /**
     * The only mutable field; the constructor never sets it, so it stays null until other code
     * assigns it.
     */
    public TrackingState pendingState;

    /**
     * Typed as a PianoTracker, although the field is named eventSink.
     */
    public final at.syrodor.tracking.piano.PianoTracker eventSink;
    public final WhSegmentImpl segmentTracker;

    public TrackingHub(
            PulseTracker pulseTracker,
            WhBrazeImpl brazeTracker,
            WhWelredorImpl welredorTracker,
            WhAdjustImpl adjustTracker,
            BrazePropertiesBuilder brazePropertiesBuilder,
            at.syrodor.tracking.piano.PianoTracker eventSink,
            WhSegmentImpl privateObserversAdapter) {
        this.pulseTracker = pulseTracker;
        this.brazeTracker = brazeTracker;
        this.welredorTracker = welredorTracker;
        this.adjustTracker = adjustTracker;
        this.eventSink = eventSink;
        // The Segment client arrives through the parameter named privateObserversAdapter.
        this.segmentTracker = privateObserversAdapter;
    }
}
