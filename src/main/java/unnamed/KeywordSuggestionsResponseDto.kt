package unnamed

/**
 * Serializable list of keyword suggestions.
 */
@SerializeWith
data class KeywordSuggestionsResponseDto(val suggestions: List<Any?>)
