package unnamed

import at.syrodor.models.rental.RentalAdvert

/**
 * State of loading the rental advert of a lessor exchange: nothing yet (NoOpState2) or loaded.
 */
abstract class RentalAdvertUseCaseResult

data class RentalAdvertSuccess(val advert: RentalAdvert) : RentalAdvertUseCaseResult()
