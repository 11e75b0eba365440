package at.syrodor.network_usecases.useralert

import at.syrodor.useralert.screen.detail.UserAlertOrigin

/**
 * A user alert to save: the save link of the search, and where the user saved it from.
 */
data class SaveUserAlertRequest(
    val saveUri: String?,
    val origin: UserAlertOrigin,
)
