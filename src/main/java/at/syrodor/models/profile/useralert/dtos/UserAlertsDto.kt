/*
 * Wraps a list of user alerts together with their id prefixes and context links. Gson reads the
 * JSON key incompleteData into isDataIncomplete.
 */
package at.syrodor.models.profile.useralert.dtos

import at.syrodor.models.common.ContextLinkList
import com.google.gson.annotations.SerializedName

data class UserAlertsDto(
        var userAlert: ArrayList<UserAlertDto>?,
        @SerializedName("incompleteData") var isDataIncomplete: Boolean?,
        var contextLinkList: ContextLinkList?,
        var userAlertIdPrefixes: ArrayList<UserAlertIdPrefixDto>?
)
