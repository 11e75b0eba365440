package unnamed

/**
 * Query parameters keep insertion order; keys and values may be null.
 */
data class KeywordSuggestionSearchActionModel(
    val title: String,
    val queryParameters: ArrayList<Pair<String?, Any?>>,
    val showLoadingState: Boolean,
)
