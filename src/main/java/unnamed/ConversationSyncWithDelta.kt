/*
 * Serializable sync request whose request id is freshly generated unless one is given.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ConversationSyncWithDelta(
    val payload: ConversationSyncPayload,
    override val requestId: String = IdGenerator.newRequestId(),
) : BaseRequest("ConversationSyncWithDelta")
