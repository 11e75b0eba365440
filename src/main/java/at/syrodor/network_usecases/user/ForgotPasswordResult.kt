/*
 * Serializable forgot-password outcome with a nullable status, a required status type and context
 * links.
 */
package at.syrodor.network_usecases.user

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

data class ForgotPasswordResult(val status: String?, val statusType: String, val contextLinkList: ContextLinkList) :
        Serializable
