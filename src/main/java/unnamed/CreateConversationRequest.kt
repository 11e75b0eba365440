/*
 * Wraps a conversation-creation payload as a serializable request named "CreateConversation", with
 * its own random request id.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
class CreateConversationRequest(
    val payload: CreateConversationRequestDto,
) : BaseRequest("CreateConversation") {
    /**
     * Generated per instance, so two requests with equal payloads still differ in equals and
     * hashCode.
     */
    override val requestId: String = UUID.randomUUID().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateConversationRequest) return false
        if (payload != other.payload) return false
        if (requestId != other.requestId) return false
        return true
    }

    override fun hashCode(): Int {
        return requestId.hashCode() + payload.hashCode() * 31
    }

    override fun toString(): String {
        return "CreateConversation(payload=$payload, requestId=$requestId)"
    }
}
