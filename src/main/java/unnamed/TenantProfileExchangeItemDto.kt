package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One of a tenant's exchanges with the advert it is about.
 */
@Serializable
@SerialName("at.syrodor.dto.tenantprofile.TenantProfileExchangeItemDto")
data class TenantProfileExchangeItemDto(
    val exchangeTenantData: TenantProfileExchangeDataDto,
    val exchange: ExchangeResponseDto,
    val rentalAdvert: RentalAdvertResponseDto?,
    val contextLinks: List<ContextLinkDto>?,
)
