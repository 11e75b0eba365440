package unnamed

/**
 * The location chosen in a radius location search filter, with the search action that applies it.
 */
data class SelectedOption(
    val title: String,
    val subtitle: String?,
    val searchAction: KeywordSuggestionSearchActionModel,
)
