/*
 * Carries a MessagingErrorReason as a throwable IllegalStateException.
 */
package at.syrodor.kufar.messaging.base.backend.websocket

import messaging.MessagingErrorReason

class MessagingWebSocketException(val reason: MessagingErrorReason) : IllegalStateException() {
    /**
     * Derived from reason.toString() on every read, not stored.
     */
    override val message: String
        get() = reason.toString()
}
