package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A button of the seller profile card: an optional icon and the action run on tap.
 */
@Serializable
@SerialName("at.syrodor.dto.common.widget.SellerProfileCardButtonDto")
data class SellerProfileCardButtonDto(
    val icon: ImageDto?,
    val onTap: NavigationAction,
)
