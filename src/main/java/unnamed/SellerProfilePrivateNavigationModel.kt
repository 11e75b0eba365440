/*
 * Serializable navigation data for a private seller profile: its title, URLs, vertical id and
 * optional tagging data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SellerProfilePrivateNavigationModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val furtherAdsUrl: String,
    val sellerProfileUrl: String,
    val sellerProfileAppaUrl: String,
    val verticalId: Int,
) : Titled
