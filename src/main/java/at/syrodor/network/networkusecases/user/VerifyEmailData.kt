/*
 * Immutable Serializable pair of a verification token and a login id.
 */
package at.syrodor.network.networkusecases.user

import java.io.Serializable

data class VerifyEmailData(
    val token: String,
    val loginId: String
): Serializable
