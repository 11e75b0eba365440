package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SellerProfile2(val arguments: SellerProfile) : AdInsertionHostItem
