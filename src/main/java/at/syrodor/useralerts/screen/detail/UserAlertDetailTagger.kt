package at.syrodor.useralerts.screen.detail

import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.pulse.PulseTracker
import unnamed.EventTracker

/**
 * The user alert detail screen's tagger, registered in taggerModule over the app's trackers.
 */
class UserAlertDetailTagger(
    val pianoTracker: PianoTracker,
    val adjustTracker: WhAdjustImpl,
    val pulseTracker: PulseTracker,
    val brazeTracker: WhBrazeImpl,
    val eventTracker: EventTracker,
)
