package at.syrodor.favorites.screens.favoriteads.base

import at.syrodor.tracking.piano.PianoTracker

/**
 * The favourite ads screens' base tagger, registered in taggerModule over the Piano tracker.
 */
class FavoriteAdsBaseTagger(
    val pianoTracker: PianoTracker,
)
