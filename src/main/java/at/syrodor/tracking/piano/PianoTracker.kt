package at.syrodor.tracking.piano

import at.syrodor.models.tracking.piano.WhPianoProperty

/**
 * Sends page displays, clicks and events to the analytics service; WhPianoImpl is the
 * implementation that the app registers.
 */
interface PianoTracker {
    fun trackPageDisplay(trackablePageProperties: List<WhPianoProperty>)

    fun trackClick(trackableProperties: List<WhPianoProperty>)
}
