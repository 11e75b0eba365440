package unnamed

import kotlinx.serialization.Serializable

/**
 * Status of a rental advert as the server sends it; a rejected advert carries the reason.
 */
@Serializable
data class AdStatusDto(
    val id: String?,
    val statusId: Int?,
    val rejectReason: RejectReasonDto?,
    val description: String?,
)
