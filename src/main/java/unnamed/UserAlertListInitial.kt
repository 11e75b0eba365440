package unnamed

import at.syrodor.useralerts.model.UserAlertListResult
import kotlinx.parcelize.Parcelize

/**
 * The user alert list's state before its use case model has sent anything: the loading view shows
 * its skeleton, as it does while the list loads (NoAlertsParcelable).
 */
@Parcelize
object UserAlertListInitial : UserAlertListResult()
