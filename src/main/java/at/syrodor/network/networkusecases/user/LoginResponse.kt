/*
 * Serializable value with a required status and status type, plus a user token and context link
 * list that may each be null.
 */
package at.syrodor.network.networkusecases.user

import at.syrodor.crypto.UserToken
import at.syrodor.models.common.ContextLinkList

import java.io.Serializable

data class LoginResponse(val status: String, val userToken: UserToken?, val contextLinkList: ContextLinkList?, val statusType: String) : Serializable
