/*
 * Groups a URL and a tenant profile DTO with an optional exchange UUID.
 */
package unnamed

import at.syrodor.models.rental.TenantProfileDto

data class TenantProfileFromChatRequestData(
    val url: String,
    val tenantProfileDto: TenantProfileDto,
    val exchangeUuid: String?
)
