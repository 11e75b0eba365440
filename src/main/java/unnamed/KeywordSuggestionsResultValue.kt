package unnamed

/**
 * The keyword suggestions screen's result as the search list receives it: the keyword filter it was
 * opened for, the search term, the chosen suggestion's query parameters (empty for a typed term) and
 * whether the list shows its loading state meanwhile. The filter result receiver hands it on to the
 * list's callbacks as a search event.
 */
data class KeywordSuggestionsResultValue(
    val filterId: String,
    val searchTerm: String,
    val queryParameters: Map<String, String>,
    val showLoadingState: Boolean,
) : FilterEvent, SearchEvent
