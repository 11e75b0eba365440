/*
 * Mutable, serializable password-change holder whose four fields default to empty strings.
 */
package at.syrodor.network_usecases.user

import java.io.Serializable

data class ChangePassword(
    var password: String = "",
    var passwordRepeat: String = "",
    var userId: String = "",
    var code: String = ""
) : Serializable
