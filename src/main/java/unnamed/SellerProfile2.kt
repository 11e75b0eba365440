package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SellerProfile(val arguments: SellerProfileArguments) : AdInsertionHostItem
