/*
 * Serializable delete action with a title, delete URL and optional tagging data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DeleteSearchAgentActionDto(
    val title: String,
    val deleteUrl: String,
    val taggingData: TaggingDataDto?
)
