package unnamed

import at.syrodor.models.profile.useralert.dtos.UserAlertOptions

/**
 * The user alert options are loaded.
 */
class UserAlertOptionsLoaded(val options: UserAlertOptions) : MarkerBase()
