/*
 * Wraps one tenant profile exchange item as an AdapterItem entry.
 */
package unnamed

import at.syrodor.models.rental.TenantProfileExchangeItem

data class TenantProfileExchangeEntryAdapterItem(
    val tenantProfileExchangeItem: TenantProfileExchangeItem
) : AdapterItem()
