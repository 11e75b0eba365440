/*
 * Serializable group of keyword suggestion options under an optional title.
 */
package unnamed

@kotlinx.serialization.Serializable
data class KeywordSuggestionOptionGroupDto(
    val title: String?,
    val options: List<KeywordSuggestionOptionDto>
)
