/*
 * Wraps a FailureReason in an IllegalStateException whose message is the reason's string form.
 */
package at.syrodor.chat.base.backend.websocket

import failure.FailureReason

class MessagingWebSocketException(val reason: FailureReason) : IllegalStateException() {
    /**
     * Built on each read, so it follows the reason's current toString output.
     */
    override val message: String
        get() = "$reason"
}
