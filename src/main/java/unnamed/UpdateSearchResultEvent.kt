package unnamed

/**
 * A seller profile result that carries filters, handed to the search host so that its filter
 * screens start from it.
 */
data class UpdateSearchResultEvent(val result: FilterSearchResult)
