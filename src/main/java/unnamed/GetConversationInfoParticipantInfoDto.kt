package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The other participant of a conversation; every field is required.
 */
@Serializable
data class GetConversationInfoParticipantInfoDto(
    val id: Long,
    val uuid: String,
    val name: String,
    @SerialName("avatar_url")
    val avatarUrl: String,
)
