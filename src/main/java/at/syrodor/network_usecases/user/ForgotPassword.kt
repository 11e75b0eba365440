/*
 * Holds an optional email address for a forgot-password request; Java-serializable.
 */
package at.syrodor.network_usecases.user

import java.io.Serializable

data class ForgotPassword(
        var email: String? = null
) : Serializable
