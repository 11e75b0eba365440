package unnamed

import at.syrodor.models.common.ErrorMessage

/** The user data is being loaded. */
object LoadingStateMarker : ProfileState()

/** Loading the user data failed with [errorMessage]. */
class ErrorState3(@JvmField val errorMessage: ErrorMessage) : ProfileState()
