package unnamed

/**
 * Serializable group of suggestion options with an optional title.
 */
@SerializeWith
data class KeywordSuggestionOptionGroupDto(
    val title: String?,
    val options: List<Any?>
)
