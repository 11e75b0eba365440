package at.syrodor.tracking.piano

/**
 * Sends page displays, clicks and events to the analytics service; WhPianoImpl is the
 * implementation that the app registers.
 */
interface PianoTracker
