package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Navigation to the ad insertion bundle information page at url.
 */
@Serializable
@SerialName("at.syrodor.models_new.common.navigation.NavigationActionAdInsertionBundleInfoModel")
data class NavigationBundleInfo(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val url: String,
) : Titled
