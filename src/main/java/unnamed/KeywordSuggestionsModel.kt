package unnamed

/**
 * The keyword suggestions of one lookup, in the order the server sends them.
 */
data class KeywordSuggestionsModel(val suggestions: List<KeywordSuggestionOptionModel>)
