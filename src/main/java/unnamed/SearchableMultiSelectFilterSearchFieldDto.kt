package unnamed

import kotlinx.serialization.Serializable

/**
 * The search field of a searchable multi-select filter: its reset action, placeholder, the query
 * parameter that carries the typed text and the URL that the search goes to.
 */
@Serializable
data class SearchableMultiSelectFilterSearchFieldDto(
    val resetButton: SimpleActionDto,
    val placeholder: String,
    val queryParameterName: String,
    val searchUrl: String
)
