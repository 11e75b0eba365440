/*
 * Immutable, Serializable pair of a token and a login id.
 */
package at.syrodor.network_usecases.user

import java.io.Serializable

data class VerifyEmailData(
        val token:String,
        val loginId: String
): Serializable
