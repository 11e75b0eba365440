package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How many exchanges the tenant's profile takes part in.
 */
@Serializable
@SerialName("at.syrodor.dto.tenantprofile.TenantProfileExchangeStatisticsDto")
data class TenantProfileExchangeStatisticsDto(
    val count: Int,
)
