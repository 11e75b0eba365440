package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A transaction's chat partner as the server sends it (the names of its serializer, which the
 * plugin writes): the heading, the partner's name and, when a chat with the partner is possible,
 * the partner's id.
 */
@Serializable
@SerialName("at.syrodor.dto.mytransactions.ChatInformationDto")
data class ChatInformationDto(
    val heading: String,
    val partnerName: String,
    val partnerUuid: String?,
)
