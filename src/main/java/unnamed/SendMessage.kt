/*
 * Serializable send-message request whose request id defaults to a new random UUID string.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class SendMessage(
    private val payload: SendMessageRequestDto,
    override val requestId: String = UUID.randomUUID().toString(),
) : BaseRequest("SendMessage")
