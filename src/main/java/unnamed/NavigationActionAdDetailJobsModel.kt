package unnamed

import kotlinx.serialization.Serializable

/**
 * title comes from Titled.
 */
@Serializable
data class NavigationActionAdDetailJobsModel(
    override val title: String,
    val taggingData: TaggingData2?,
    val url: String,
) : Titled
