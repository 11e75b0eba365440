package at.syrodor.feed

import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.pulse.PulseTracker

/**
 * The feed items' tagger, registered in taggerModule over the Piano and Pulse trackers.
 */
class FeedItemTagger(
    val pianoTracker: PianoTracker,
    val pulseTracker: PulseTracker,
)
