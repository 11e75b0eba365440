/*
 * Reset-all action with title, optional tagging data and target url.
 */
package unnamed

data class ResetAllActionModel(
    val title: String,
    val taggingData: TaggingDataModel?,
    val url: String,
)
