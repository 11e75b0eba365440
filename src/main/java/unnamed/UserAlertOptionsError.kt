package unnamed

import at.syrodor.models.common.ErrorMessage

/**
 * Loading the user alert options failed.
 */
class UserAlertOptionsError(val errorMessage: ErrorMessage) : MarkerBase()
