package unnamed

import kotlinx.serialization.Serializable

/**
 * One query parameter of a keyword suggestion's search action, as the server sends it.
 */
@Serializable
data class KeywordSuggestionQueryParameterDto(
    val name: String,
    val value: String,
)
