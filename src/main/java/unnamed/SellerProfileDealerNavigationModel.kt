package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Navigation to a dealer's seller profile; the same fields as the private seller's.
 */
@Serializable
@SerialName("at.syrodor.models_new.common.navigation.SellerProfileDealerNavigationModel")
data class SellerProfileDealerNavigationModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val furtherAdsUrl: String,
    val sellerProfileUrl: String,
    val sellerProfileAppaUrl: String,
    val verticalId: Int,
) : Titled
