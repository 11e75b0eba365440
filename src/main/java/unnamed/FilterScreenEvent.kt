package unnamed

/**
 * An event that a filter screen sends to its host: options to open, a result to go back with.
 */
interface FilterScreenEvent
