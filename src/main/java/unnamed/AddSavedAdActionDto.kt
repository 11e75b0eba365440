/*
 * Serializable record of a title, folder name, URL and optional tagging data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AddSavedAdActionDto(
    val title: String,
    val folderName: String,
    val url: String,
    val taggingData: TaggingDataDto?
)
