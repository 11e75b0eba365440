/*
 * Serializable UnreadCounter request whose id defaults to a fresh IdGenerator2 request id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UnreadCounter(
        private val requestId: String = IdGenerator2.newRequestId(),
    ) : BaseRequest("UnreadCounter") {
        override fun getRequestId() = requestId
    }
