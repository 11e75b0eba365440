/*
 * Serializable page metadata with a page number and reload URL, plus an optional next page URL,
 * search agent action and sticky widget id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ResultListMetaDto(
    val pageNumber: Int,
    val reloadUrl: String,
    val nextPageUrl: String?,
    val onCreateSearchAgentAction: CreateSearchAgentActionDto?,
    val stickyWidgetId: String?,
)
