package unnamed

/**
 * Opens the keyword suggestions for a keyword filter of the search list, with [value] as their
 * arguments.
 */
data class OpenKeywordSuggestions(val value: KeywordSuggestionsArguments) : ActionEvent
