package at.syrodor.dto.reasons

import kotlinx.serialization.Serializable

/**
 * Body of the request that tells why an ad was sold: the chosen reason (if any), a free text, and
 * whether the app should play the celebration animation.
 */
@Serializable
data class SendSoldReasonRequestDto(
    val soldReasonId: Int?,
    val description: String?,
    val playAnimation: Boolean,
)
