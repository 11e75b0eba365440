/*
 * Exception for a WebSocket timeout, carrying the given reason as its message.
 */
package at.syrodor.chat.base.backend.websocket

class WebSocketTimeoutException(reason: String) : Exception(reason)
