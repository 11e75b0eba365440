package unnamed

/**
 * Title and ordered query pairs for a keyword search, plus a loading flag.
 */
data class KeywordSuggestionSearchActionState(
    val title: String,
    val queryParameters: ArrayList<Pair<String, String>>,
    val showLoadingState: Boolean
)
