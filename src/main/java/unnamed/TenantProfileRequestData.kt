/*
 * Pairs a URL with a tenant profile DTO for one request.
 */
package unnamed

import at.syrodor.models.rental.TenantProfileDto

data class TenantProfileRequestData(
    val url: String,
    val tenantProfileDto: TenantProfileDto
)
