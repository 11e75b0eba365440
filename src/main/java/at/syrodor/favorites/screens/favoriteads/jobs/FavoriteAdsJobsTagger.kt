package at.syrodor.favorites.screens.favoriteads.jobs

import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.pulse.PulseTracker

/**
 * The jobs favourite ads screen's tagger, registered in taggerModule over the Piano and Pulse trackers.
 */
class FavoriteAdsJobsTagger(
    val pianoTracker: PianoTracker,
    val pulseTracker: PulseTracker,
)
