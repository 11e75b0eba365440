/*
 * Serializable acknowledgement that carries only a request id, so equality, hashing and the text
 * form all depend on that id alone.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class AckResponse(override val requestId: String) : ResponseMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AckResponse) {
            return false
        }
        if (requestId != other.requestId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return requestId.hashCode()
    }

    override fun toString(): String {
        // The text form is prefixed with Ack, not the full class name.
        return "Ack(requestId=$requestId)"
    }
}
