/*
 * Serializable login outcome: a required status and status type, plus a user token and context
 * links that may be null.
 */
package at.syrodor.network_usecases.user

import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.crypto.UserToken
import java.io.Serializable

data class LoginResponse(val status: String,
                         val userToken: UserToken?,
                         val contextLinkList: ContextLinkList?,
                         val statusType: String) : Serializable
