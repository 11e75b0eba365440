package unnamed

import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.pulse.PulseTracker

/**
 * The listing screens' tracker, registered in taggerModule over the Piano and Pulse trackers.
 */
class ListingTracker(
    val pianoTracker: PianoTracker,
    val pulseTracker: PulseTracker,
)
