package unnamed

import kotlinx.serialization.Serializable

/**
 * <p/>
 * <pre>
 *  Request model to mark inbox as read
 * </pre>
 */
@Serializable
data class MarkInboxAsReadEventDto(
    val conversationServerId: String,
) {
    /**
     * Empty companion lets extension functions be declared on the type itself.
     */
    companion object {}
}
