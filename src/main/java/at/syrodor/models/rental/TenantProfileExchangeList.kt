/*
 * One page of exchange items, with a total count and paging links.
 */
package at.syrodor.models.rental

data class TenantProfileExchangeList(
    val totalResults: Int?,
    val self: String?,
    val prev: String?,
    val next: String?,
    val items: List<TenantProfileExchangeItem>
)
