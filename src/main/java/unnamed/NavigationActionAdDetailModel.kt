/*
 * Serializable navigation target carrying a title, URL, optional tagging data and optional image
 * position.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NavigationActionAdDetailModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val url: String,
    val imagePosition: Int?
) : Titled {

    /**
     * Returns a new copy, so the receiver keeps its old position.
     */
    fun withImagePosition(position: Int?) = copy(imagePosition = position)
}
