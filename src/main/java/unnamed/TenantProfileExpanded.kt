/*
 * Bundles a tenant's context links, profile, order and credit check into one Parcelable value. Any
 * of these parts may be null.
 */
package unnamed

import android.os.Parcelable
import at.syrodor.model.common.ContextLink
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the four constructor properties.
 */
@Parcelize
data class TenantProfileExpanded(
    val contextLinks: List<ContextLink>?,
    val tenantProfile: TenantProfileEntity?,
    val tenantOrder: TenantOrderEntity?,
    val tenantCreditCheck: TenantCreditCheckEntity?,
) : Parcelable {
    override fun toString(): String =
        "TenantProfileExpandedEntity(contextLinks=$contextLinks, tenantProfile=$tenantProfile, tenantOrder=$tenantOrder, tenantCreditCheck=$tenantCreditCheck)"
}
