/*
 * Defines a serializable request with a fixed serial name. Any instance built without a requestId
 * gets a fresh random UUID string.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("get_messages_by_timestamp")
data class ConversationSyncRequest(
    val name: String,
    val payload: ConversationSyncRequestDto,
    @SerialName("request_id") val requestId: String = UUID.randomUUID().toString(),
)
