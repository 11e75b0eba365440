package unnamed

/**
 * An event that a filter view hands back to the search list it was opened from.
 */
interface FilterEvent
