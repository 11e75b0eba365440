package unnamed

import at.syrodor.network_usecasemodels.account_security.AccountSecurityEvent
import kotlinx.parcelize.Parcelize

/**
 * The user is logged out, on the server and on the device.
 */
@Parcelize
object LoggedOutState : AccountSecurityEvent()
