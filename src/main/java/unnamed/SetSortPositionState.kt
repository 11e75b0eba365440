package unnamed

import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.rental.SortPosition

/**
 * The link to put the exchange's new sort position to, and that position.
 */
data class SetSortPositionRequestData(val url: String, val sortPosition: SortPosition)

/**
 * State of changing an exchange's sort position: sending, done, or failed.
 */
abstract class SetSortPositionState

object SetSortPositionLoading : SetSortPositionState()

/**
 * The position was stored; archived is true when the exchange went to the archive.
 */
data class SetSortPositionSuccess(val archived: Boolean) : SetSortPositionState()

data class SetSortPositionError(val errorMessage: ErrorMessage) : SetSortPositionState()
