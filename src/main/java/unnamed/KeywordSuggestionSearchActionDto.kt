/*
 * Serializable search action holding a title, its query parameters and a flag for showing a
 * loading state.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class KeywordSuggestionSearchActionDto(
    val title: String,
    val queryParameters: List<KeywordSuggestionQueryParameterDto>,
    val showLoadingState: Boolean,
)
