/*
 * Screen state for keyword suggestions: current search term, hint text and suggestion options.
 */
package unnamed

data class KeywordSuggestionsScreenState(
    val searchTerm: String,
    val hint: String,
    val suggestions: List<KeywordSuggestionOptionState>
)
