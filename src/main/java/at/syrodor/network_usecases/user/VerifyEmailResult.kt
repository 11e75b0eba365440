/*
 * Serializable result; status and link list may be null, but statusType never is.
 */
package at.syrodor.network_usecases.user

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

data class VerifyEmailResult(
    val userVerificationStatus: String?,
    val contextLinkList: ContextLinkList?,
    val statusType: String
) : Serializable
