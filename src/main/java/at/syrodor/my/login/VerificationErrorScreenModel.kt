/*
 * Pairs a VerificationError with a caption for VerificationErrorScreen.
 */
package at.syrodor.my.login

import java.io.Serializable

data class VerificationErrorScreenModel(
    val verificationError: VerificationError,
    val title: String
) : Serializable
