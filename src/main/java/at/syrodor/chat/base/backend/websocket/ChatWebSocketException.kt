/*
 * Exception carrying an ErrorReason, whose text becomes the message.
 */
package at.syrodor.chat.base.backend.websocket

import unnamed.ErrorReason

class ChatWebSocketException(val reason: ErrorReason) : IllegalStateException() {
    override val message: String
        get() = reason.toString()
}
