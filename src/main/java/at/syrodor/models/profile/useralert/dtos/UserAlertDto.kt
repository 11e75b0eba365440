/*
 * Holds one user alert with a required numeric id and nullable details that the payload may leave
 * out. Only userId and description can be reassigned after construction.
 */
package at.syrodor.models.profile.useralert.dtos

import at.syrodor.models.common.ContextLinkList
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key editableTitle into isTitleEditable.
 */
data class UserAlertDto(
        val id: Long,
        var userId: Int?,
        val verticalId: Int?,
        val searchConfigId: Int?,
        val status: Int?,
        var description: String?,
        val frequencyDescription: String?,
        val searchConfigDescription: String?,
        val userAlertChannelList: UserAlertChannelListDto?,
        val contextLinkList: ContextLinkList?,
        @SerializedName("editableTitle") val isTitleEditable: Boolean?,
        val advertCount: Int?,
        val subTitle: String?,
        val followingUser: Boolean?,
        val searchParametersDescription: String?
)
