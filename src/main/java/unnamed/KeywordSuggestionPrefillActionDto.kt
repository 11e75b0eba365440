/*
 * Serializable title and value pair for a keyword suggestion action.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class KeywordSuggestionPrefillActionDto(
    val title: String,
    val value: String,
)
