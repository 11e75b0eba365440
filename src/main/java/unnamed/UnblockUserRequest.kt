/*
 * Builds an UnblockUser request around a payload, with a request id that is set when the object is
 * constructed.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class UnblockUser(val payload: UnblockPayload) : BaseRequest(name = "UnblockUser") {
    /**
     * Set once per instance. Because equals and hashCode include it, two requests with equal
     * payloads are equal only if their request ids also match.
     */
    private val requestId: String = generateRequestId()

    override fun getRequestId(): String = requestId
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnblockUser) return false

        if (payload != other.payload) return false
        if (requestId != other.requestId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = payload.hashCode()
        result = 31 * result + requestId.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnblockUser(payload=$payload, requestId=$requestId)"
    }
}
