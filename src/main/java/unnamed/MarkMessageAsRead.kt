package unnamed

import kotlinx.serialization.Serializable

/**
 * @property payload the [MarkReadPayload] of the request
 */
@Serializable
data class MarkMessageAsRead(
    val payload: MarkReadPayload,
    override val requestId: String = CustomPageLinkLoader.newRequestId()
) : BaseRequest()
