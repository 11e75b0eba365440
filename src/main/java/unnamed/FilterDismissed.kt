package unnamed

/**
 * A filter view was closed with no result: the search list's filter result receiver hands it on
 * to the list's callbacks as a search event.
 */
data object FilterDismissed : FilterEvent, SearchEvent
