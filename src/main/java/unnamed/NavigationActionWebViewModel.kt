package unnamed

import kotlinx.serialization.Serializable

/**
 * Navigation to a web page at url, shown under title.
 */
@Serializable
data class NavigationActionWebViewModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val url: String,
) : Titled
