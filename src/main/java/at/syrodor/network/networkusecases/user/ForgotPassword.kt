/*
 * Holds the email for a forgotten password request; null until set.
 */
package at.syrodor.network.networkusecases.user

import java.io.Serializable

data class ForgotPassword(var email: String? = null) : Serializable
