package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Opens the share sheet with text and url.
 */
@Serializable
@SerialName("at.syrodor.models_new.common.navigation.ShareNavigationActionModel")
data class ShareNavigationActionModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val text: String,
    val url: String,
) : Titled
