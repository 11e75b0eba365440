package at.syrodor.favorites.screens.favoritefolderselection

import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.pulse.PulseTracker

/**
 * The favourite folder selection screen's tagger, registered in taggerModule over the Piano and Pulse trackers.
 */
class FavoriteFolderSelectionTagger(
    val pianoTracker: PianoTracker,
    val pulseTracker: PulseTracker,
)
