package unnamed

import kotlinx.serialization.Serializable

/**
 * Base of the chat websocket requests: [name] is the request's kind on the wire, [requestId] the id
 * that the acknowledgement and the response carry back (see ResponseDispatcher).
 */
@Serializable
abstract class BaseRequest(val name: String = "") {
    abstract val requestId: String
}
