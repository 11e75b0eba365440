package unnamed

/**
 * The feed's request to open the debug menu, which FeedViewModel sends on its action flow when the
 * debug menu is clicked; the feed's host opens the debug settings on it.
 */
data object OpenDebugMenuEvent
