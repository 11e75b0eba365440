package unnamed

/**
 * Query parameters keep insertion order.
 */
data class KeywordSuggestionSearchActionModel(
    val title: String,
    val queryParameters: List<KeywordSuggestionQueryParameterModel>,
    val showLoadingState: Boolean,
)
