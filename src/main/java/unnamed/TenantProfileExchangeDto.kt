/*
 * Serializable exchange record whose fields are all nullable, with timestamps kept as plain
 * strings rather than parsed dates.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TenantProfileExchangeDto(
    val id: String?,
    val lessorUuid: String?,
    val tenantUuid: String?,
    val advertUuid: String?,
    val originator: String?,
    val lessorType: String?,
    val tenantProfileAccess: Boolean?,
    val tenantProfileLink: String?,
    val createdAt: String?,
    val requestedAccessAt: String?
)
