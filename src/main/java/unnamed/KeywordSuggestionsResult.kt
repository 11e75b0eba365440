/*
 * Serializable holder of a search term, its query parameters, a loading flag and a filter id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class KeywordSuggestionsResult(
    val searchTerm: String,
    val queryParameters: Map<String, String>,
    val showLoadingState: Boolean,
    val filterId: String
)
