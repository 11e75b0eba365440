package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of a lessor's exchanges, with the adverts they are about and each advert's counters; a
 * null next ends the paging.
 */
@Serializable
@SerialName("at.syrodor.dto.tenantprofile.LessorOverviewExchangeListPageResponseDto")
data class LessorOverviewExchangeListPage(
    val items: List<LessorExchangeItemResponseDto>,
    val rentalAdverts: List<RentalAdvertResponseDto>,
    val rentalAdvertExchangeStatistics: List<RentalAdvertExchangeStatisticsDto>,
    val next: String?,
)
