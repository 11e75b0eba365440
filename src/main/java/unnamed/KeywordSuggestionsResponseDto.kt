/*
 * Serializable response holding the keyword suggestion groups in list order.
 */
package unnamed

@kotlinx.serialization.Serializable
data class KeywordSuggestionsResponseDto(val suggestions: List<KeywordSuggestionOptionGroupDto>)
