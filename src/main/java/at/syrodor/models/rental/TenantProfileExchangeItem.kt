/*
 * Bundles an exchange, its data, an optional advert and links; only currentPageLink can be
 * reassigned.
 */
package at.syrodor.models.rental

import at.syrodor.model.common.ContextLink

data class TenantProfileExchangeItem(
    val exchangeTenantData: TenantProfileExchangeData,
    val exchange: TenantProfileExchange,
    val rentalAdvert: RentalAdvert?,
    val contextLinks: List<ContextLink>?,
    var currentPageLink: String?
)
