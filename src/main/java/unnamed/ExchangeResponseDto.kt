package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An exchange between a lessor and a tenant about one advert, with whether the lessor may see the
 * tenant's profile.
 */
@Serializable
@SerialName("at.syrodor.dto.tenantprofile.ExchangeResponseDto")
data class ExchangeResponseDto(
    val id: String?,
    val lessorUuid: String?,
    val tenantUuid: String?,
    val advertUuid: String?,
    val originator: String?,
    val lessorType: String?,
    val tenantProfileAccess: Boolean?,
    val tenantProfileLink: String?,
    val createdAt: String?,
    val requestedAccessAt: String?,
)
