/*
 * Holds lessor exchange items with their rental adverts and advert statistics, plus a nullable
 * totalResults and nullable self, first, prev and next strings.
 */
package at.syrodor.models.rental

data class LessorOverviewList(
    val items: ArrayList<LessorExchangeItem>,
    private val rentalAdverts: ArrayList<RentalAdvert>,
    val rentalAdvertExchangeStatistics: ArrayList<RentalAdvertExchangeStatistics>,
    val totalResults: Int?, private val self: String?,
    private val first: String?,
    val prev: String?,
    val next: String?
)
