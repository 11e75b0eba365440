/*
 * A serializable Titled action that adds optional tagging data to its title.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NavigationActionSearchAgentsModel(
    override val title: String,
    val taggingData: TaggingDataModel?
) : Titled
