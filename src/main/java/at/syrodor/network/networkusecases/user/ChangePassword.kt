/*
 * Mutable password-change form; every field defaults to empty, so it can start blank.
 */
package at.syrodor.network.networkusecases.user

import java.io.Serializable

data class ChangePassword(var password: String = "", var passwordRepeat: String = "", var userId: String = "", var code: String = "") : Serializable
