/*
 * Joins a tenant profile with its orders, credit checks and context links, each nullable.
 */
package at.syrodor.models.rental

import at.syrodor.model.common.ContextLink

data class TenantProfileExpandedDto(
    val contextLinks: List<ContextLink>?,
    val tenantProfile: TenantProfileDto?,
    val tenantOrders: List<TenantOrderDto>?,
    val tenantCreditChecks: List<TenantCreditCheckDto>?
)
