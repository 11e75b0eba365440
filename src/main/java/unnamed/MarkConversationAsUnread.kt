/*
 * Serializable request named MarkConversationAsUnread that carries an item list payload and a
 * request id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class MarkConversationAsUnread(
    val payload: ItemListHolder,
    override val requestId: String = SerializationUtils.generateRequestId(),
) : BaseRequest("MarkConversationAsUnread") {
    /**
     * Includes requestId, which defaults to SerializationUtils.generateRequestId(), so two
     * requests with the same payload differ unless the id is passed in.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkConversationAsUnread) return false

        if (payload != other.payload) return false
        if (requestId != other.requestId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = payload.hashCode()
        result = 31 * result + requestId.hashCode()
        return result
    }

    override fun toString(): String = "MarkConversationAsUnread(payload=$payload, requestId=$requestId)"
}
