package app.core.network.user

import at.syrodor.deeplink_entrypoints.ChangePasswordEntry

/**
 * A password change link's validity check: the application data's PasswordChangeValidityCheck link
 * ([url], null when the application data has none) and the link's code and user ([entry]).
 */
data class ExpiredCheckData(val url: String?, val entry: ChangePasswordEntry)
