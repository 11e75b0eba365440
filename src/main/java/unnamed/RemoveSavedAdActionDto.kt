/*
 * Serializable action for removing a saved ad, with optional tagging data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RemoveSavedAdActionDto(
    val title: String,
    val url: String,
    val taggingData: TaggingDataDto?
)
