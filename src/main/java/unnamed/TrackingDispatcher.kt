package unnamed

/**
 * The event tracker that the tracking services and the user alert detail's tagger are handed (the
 * first commit's factories resolve it under this name); EventTracker declares no members, and none
 * of its holders calls it.
 */
class TrackingDispatcher : EventTracker
