package at.syrodor.dto.common.navigation

import kotlinx.serialization.Serializable

/**
 * Which seller profile a seller profile navigation action opens: a private seller's or a dealer's.
 */
@Serializable
enum class SellerProfileNavigationDestinationDto {
    SELLER_PROFILE_PRIVATE,
    SELLER_PROFILE_DEALER,
}
