/*
 * Serializable UnPause request whose identity rests only on its request id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class UnPause(
    override val name: String,
    private val requestId: String = generateId()
) : BaseRequest(
    name = name
) {
    override fun getRequestId(): String = requestId

    /**
     * Name is ignored: two UnPause objects with different names but the same requestId are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnPause) return false
        return requestId == other.requestId
    }

    override fun hashCode(): Int = requestId.hashCode()

    override fun toString(): String = "UnPause(requestId=$requestId)"
}
