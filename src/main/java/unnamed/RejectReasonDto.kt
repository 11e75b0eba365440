package unnamed

import kotlinx.serialization.Serializable

/**
 * Why an advert was rejected, with an optional link to more information.
 */
@Serializable
data class RejectReasonDto(
    val description: String?,
    val linkText: String?,
    val linkUrl: String?,
)
