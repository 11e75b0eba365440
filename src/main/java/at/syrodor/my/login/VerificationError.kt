/*
 * Serializable so LoginActivity can read it from "linkError" in a Bundle.
 */
package at.syrodor.my.login

import java.io.Serializable

data class VerificationError(
    val status: String,
    val statusType: String,
    val requestLink: String
) : Serializable
