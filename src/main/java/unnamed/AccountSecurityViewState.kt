package unnamed

import at.syrodor.network_usecasemodels.account_security.AccountSecurityEvent
import kotlinx.parcelize.Parcelize

/**
 * The logout request is running.
 */
@Parcelize
object AccountSecurityViewState : AccountSecurityEvent()
