package unnamed

import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.tracking.segment.WhSegmentImpl
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.zalviria.WhZalviriaImpl

/**
 * The ad detail's Pulse tagger beside [AdDetailTracker], registered in taggerModule as a type of its
 * own next to the app's Pulse tracker ([at.syrodor.tracking.pulse.PulseTracker]), over that tracker
 * and the other trackers that the ad detail reports to.
 */
class PulseTracker(
    val pulseTracker: at.syrodor.tracking.pulse.PulseTracker,
    val brazeTrackerProvider: BrazeTrackerProvider,
    val pianoTracker: WhPianoImpl,
    val adjust: WhAdjustImpl,
    val brazePropertiesBuilder: BrazePropertiesBuilder,
    val brazeTracker: WhBrazeImpl,
    val welredor: WhWelredorImpl,
    val segment: WhSegmentImpl,
    val zalviria: WhZalviriaImpl,
)
