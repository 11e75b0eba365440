package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of a tenant's exchanges; a null next ends the paging.
 */
@Serializable
@SerialName("at.syrodor.dto.tenantprofile.TenantProfileExchangeListPageResponseDto")
data class TenantProfileExchangeListPageDto(
    val items: List<TenantProfileExchangeItemDto>,
    val next: String?,
)
