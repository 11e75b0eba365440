package unnamed

import kotlinx.serialization.Serializable

/**
 * Leaves the ad insertion flow and opens my ads.
 */
@Serializable
data class AdInsertionExitFlowAndGoToMyAdsNavigationActionModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
) : Titled
