/*
 * Serializable value holding a nullable status, a required status type and a non-null context link
 * list.
 */
package at.syrodor.network.networkusecases.user

import at.syrodor.models.common.ContextLinkList

import java.io.Serializable

data class ForgotPasswordResult(val status: String?, val statusType: String, val contextLinkList: ContextLinkList) : Serializable
