package com.oblera.domain.messaging.tracking.events

/**
 * A messaging tracking event: the message and conversation it concerns, with its numeric origin
 * (from) and status codes.
 */
interface MessagingBaseEvent {
    val messageId: String?
    val itemType: String?
    val itemId: String?
    val partnerId: String?
    val conversationId: String?
    val from: Int
    val status: Int
}
