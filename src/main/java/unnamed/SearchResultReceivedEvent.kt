package unnamed

/**
 * A search result with filters was loaded into the search list; the host is told of it.
 */
data class SearchResultReceivedEvent(val searchResult: SearchResultModel) : HostEvent
