/*
 * Carries per-advert counters keyed by adUuid, every count nullable.
 */
package at.syrodor.models.rental

data class RentalAdvertExchangeStatistics(
    val adUuid: String?,
    val archivedCounter: Int?,
    val notRankedCounter: Int?,
    val bookmarkedCounter: Int?,
    val totalCounter: Int?
)
