/*
 * Models a response, serialized with kotlinx, that bundles context links, a tenant profile, orders
 * and credit checks. Every part may be null. Equality and hashing cover all four parts.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TenantProfileExpandedResponseDto(
    val contextLinks: List<ContextLinkDto>?,
    val tenantProfile: TenantProfileResponseDto?,
    val tenantOrders: List<TenantOrderDto2>?,
    val tenantCreditChecks: List<TenantCreditCheckDto>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TenantProfileExpandedResponseDto) return false

        // Lists compare element by element in order, so a null list and an empty list are not
        // equal.
        if (contextLinks != other.contextLinks) return false
        if (tenantProfile != other.tenantProfile) return false
        if (tenantOrders != other.tenantOrders) return false
        if (tenantCreditChecks != other.tenantCreditChecks) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null part adds 0, so a response with all parts null hashes to 0.
        var result = contextLinks?.hashCode() ?: 0
        result = 31 * result + (tenantProfile?.hashCode() ?: 0)
        result = 31 * result + (tenantOrders?.hashCode() ?: 0)
        result = 31 * result + (tenantCreditChecks?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TenantProfileExpandedResponseDto(contextLinks=$contextLinks, tenantProfile=$tenantProfile, tenantOrders=$tenantOrders, tenantCreditChecks=$tenantCreditChecks)"
    }
}
