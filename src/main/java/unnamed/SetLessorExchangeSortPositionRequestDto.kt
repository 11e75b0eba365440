package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the request that moves a lessor's exchange to another list position; the position is its
 * number (1 favourite, 0 standard, -1 archived).
 */
@Serializable
@SerialName("at.syrodor.dto.tenantprofile.SetLessorExchangeSortPositionRequestDto")
data class SetLessorExchangeSortPositionRequestDto(
    val sortPosition: Int,
)
