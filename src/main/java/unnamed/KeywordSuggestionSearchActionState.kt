package unnamed

/**
 * Title and ordered query parameters for a keyword search, plus a loading flag.
 */
data class KeywordSuggestionSearchActionState(
    val title: String,
    val queryParameters: List<KeywordSuggestionQueryParameterState>,
    val showLoadingState: Boolean
)
