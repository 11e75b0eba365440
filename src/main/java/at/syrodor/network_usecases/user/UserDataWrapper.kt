/*
 * Serializable pair of user data and its context link list, both non-null.
 */
package at.syrodor.network_usecases.user

import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.common.UserData
import java.io.Serializable

class UserDataWrapper(
        val userData: UserData,
        val contextLinkList: ContextLinkList) : Serializable
