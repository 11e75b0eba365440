/*
 * Records one profile exchange that links a lessor, a tenant and an advert, with whether profile
 * access is granted and when.
 */
package at.syrodor.models.rental

import java.util.Date

data class TenantProfileExchange(
    val id: String?,
    val lessorUuid: String?,
    val tenantUuid: String?,
    val advertUuid: String?,
    val originator: String?,
    val lessorType: String?,
    val tenantProfileAccess: Boolean?,
    val tenantProfileLink: String?,
    val createdAt: Date?,
    val requestedAccessAt: Date?
)
