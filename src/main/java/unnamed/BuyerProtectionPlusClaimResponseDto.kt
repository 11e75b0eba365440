package unnamed

import kotlinx.serialization.Serializable

/** The buyer protection claim's answer: the form's URL, which the transaction detail opens. */
@Serializable
data class BuyerProtectionPlusClaimResponseDto(val url: String)
