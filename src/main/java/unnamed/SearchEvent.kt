package unnamed

/**
 * An event of the search list screens (a keyword search result came back, open a search result,
 * ...), handled by the search list callbacks.
 */
interface SearchEvent
