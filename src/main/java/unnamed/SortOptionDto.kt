/*
 * A serializable sort option with an id, title, URL, location requirement and optional tagging
 * data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SortOptionDto(
    val id: String,
    val title: String,
    val url: String,
    val requiresUserLocation: Boolean,
    val taggingData: TaggingDataDto?
)
