/*
 * Serializable navigation action holding a title, a target url and optional tagging data; its
 * toString lists all three.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NavigationActionModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val url: String
) : Titled {
    override fun toString(): String =
        "NavigationActionAdInsertionJobsModel(title=$title, taggingData=$taggingData, url=$url)"
}
