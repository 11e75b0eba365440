package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Pause(override val id: String, override val requestId: String = IdGenerator2.generate()) :
    BaseRequest(id = id) {
    // Equality, hashing and the text form only consider the request id.
    override fun equals(other: Any?): Boolean {
        // Two pauses with different ids but the same requestId compare equal, and every new
        // instance gets a fresh requestId by default.
        if (this === other) return true
        if (other !is Pause) return false
        return requestId == other.requestId
    }

    override fun hashCode(): Int = requestId.hashCode()

    override fun toString(): String = "Pause(requestId=$requestId)"
}
