/*
 * Serializable flag for whether another verification mail can be requested, with a status type.
 */
package at.syrodor.network_usecases.user

import java.io.Serializable

data class NewVerificationLinkUseCaseResult(val requestAnotherVerificationMailPossible: Boolean, var statusType: String) : Serializable
