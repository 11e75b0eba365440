/*
 * Serializable holder for a nullable verification status, optional context links and a required,
 * non-null status type.
 */
package at.syrodor.network.networkusecases.user

import at.syrodor.models.common.ContextLinkList

import java.io.Serializable

data class VerifyEmailResult(
    val userVerificationStatus: String?,
    val contextLinkList: ContextLinkList?,
    val statusType: String,
) : Serializable
