/*
 * Serializable flag plus a status type that, being var, can be reassigned after construction.
 */
package at.syrodor.network.networkusecases.user

import java.io.Serializable

data class NewVerificationLinkUseCaseResult(val requestAnotherVerificationMailPossible: Boolean, var statusType: String): Serializable
