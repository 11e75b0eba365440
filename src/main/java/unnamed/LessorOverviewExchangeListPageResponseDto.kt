/*
 * A serializable page of lessor rental exchanges, with their adverts and per-advert exchange
 * statistics, plus an optional next value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LessorOverviewExchangeListPageResponseDto(
  val items: List<LessorOverviewRentalExchange>,
  val rentalAdverts: List<RentalAdvert>,
  val rentalAdvertExchangeStatistics: List<RentalAdvertExchangeStatistics>,
  val next: String?,
)
