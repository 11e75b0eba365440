/*
 * Serializable reset-all action with a title, URL and optional tagging data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ResetAllActionDto(
    val title: String,
    val taggingData: TaggingDataDto?,
    val url: String
)
