package unnamed

import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.segment.WhSegmentImpl
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.zalviria.WhZalviriaImpl

/**
 * The main screen's tagger, registered in taggerModule over the trackers that AdDetailTracker takes
 * and the survey tracker.
 */
class MainTagger(
    val brazeTrackerProvider: BrazeTrackerProvider,
    val pianoTracker: WhPianoImpl,
    val adjust: WhAdjustImpl,
    val brazePropertiesBuilder: BrazePropertiesBuilder,
    val brazeTracker: WhBrazeImpl,
    val welredor: WhWelredorImpl,
    val pulseTracker: PulseTracker,
    val segment: WhSegmentImpl,
    val zalviria: WhZalviriaImpl,
)
