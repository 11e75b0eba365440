package unnamed

/**
 * A navigation event of the search history screen (go back, open a search, create an alert).
 */
interface SearchHistoryEvent
