/*
 * Sort choice with its URL, location requirement and optional tagging data.
 */
package unnamed

public data class SortOptionModel(
    val id: String,
    val title: String,
    val url: String,
    val requiresUserLocation: Boolean,
    val taggingData: TaggingDataModel?
)
