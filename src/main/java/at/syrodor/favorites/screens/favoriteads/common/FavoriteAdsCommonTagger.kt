package at.syrodor.favorites.screens.favoriteads.common

import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.pulse.PulseTracker

/**
 * The common favourite ads screen's tagger, registered in taggerModule over the Piano, Pulse and
 * Braze trackers (Braze holds the favourite events).
 */
class FavoriteAdsCommonTagger(
    val pianoTracker: PianoTracker,
    val pulseTracker: PulseTracker,
    val brazeTracker: WhBrazeImpl,
)
