/*
 * Result of an expiry check; status and contextLinkList may be null, and entryData can be replaced
 * after creation.
 */
package at.syrodor.network.networkusecases.user

import at.syrodor.models.common.ContextLinkList
import at.syrodor.model.deeplinking.ChangePasswordEntry
import java.io.Serializable

data class ExpiredCheckResult(
    val status: String?,
    val contextLinkList: ContextLinkList?,
    var entryData: ChangePasswordEntry,
    val statusType: String
) : Serializable
