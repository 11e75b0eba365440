package unnamed

import at.syrodor.models.rental.RentalAdvertExchangeStatistics

/**
 * The exchange statistics of one rental advert (null when the server has none for it), as the
 * lessor exchange counter loads them.
 */
data class LessorExchangeCounterResult(val statistics: RentalAdvertExchangeStatistics?)
