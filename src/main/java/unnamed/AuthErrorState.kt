package unnamed

import at.syrodor.models.common.ErrorMessage

/** The user alert authentication check failed with [error]. */
class AuthErrorState(val error: ErrorMessage) : AbstractMarker()
