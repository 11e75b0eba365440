/*
 * Non-null counters for exchanges, active exchanges, granted profile access and page shares.
 */
package at.syrodor.models.rental

data class TenantProfileExchangeStatisticsDto(
    val tenantProfilePageSharedWithTabCounter: Int,
    val nrOfExchanges: Int,
    val nrOfActiveExchanges: Int,
    val nrOfActiveExchangesWithTenantProfileAccessGranted: Int
)
