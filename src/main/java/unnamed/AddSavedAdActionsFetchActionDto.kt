/*
 * Serializable payload holding a title, a URL and optional tagging data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AddSavedAdActionsFetchActionDto(
    val title: String,
    val url: String,
    val taggingData: TaggingDataDto?
)
