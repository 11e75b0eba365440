/*
 * Serializable action made of a title and optional tagging data.
 */
package unnamed

@kotlinx.serialization.Serializable
data class SimpleActionDto(
    val title: String,
    val taggingData: TaggingDataDto?,
) {
    companion object
}
