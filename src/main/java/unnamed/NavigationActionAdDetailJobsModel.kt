/*
 * Serializable navigation target pairing a titled URL with optional tagging data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NavigationActionAdDetailJobsModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val url: String,
) : Titled
