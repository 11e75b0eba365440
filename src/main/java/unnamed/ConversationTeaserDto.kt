package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tenant's name and picture with the conversation's last message, for an exchange's teaser.
 */
@Serializable
@SerialName("at.syrodor.dto.tenantprofile.ConversationTeaserDto")
data class ConversationTeaserDto(
    val tenantName: String?,
    val tenantProfilePictureUrl: String?,
    val lastMessage: String?,
    val lastMessageTimestamp: String?,
)
