/*
 * Pairs an action title with optional tagging data.
 */
package unnamed

data class SimpleActionModel(
    val title: String,
    val taggingData: TaggingDataModel?
)
