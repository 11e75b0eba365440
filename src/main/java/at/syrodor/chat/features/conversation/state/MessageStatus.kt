package at.syrodor.chat.features.conversation.state

/**
 * Delivery status of a chat message as the conversation screen shows it: a draft, a message
 * created locally and not yet sent, a delivered or read one, a failed one, or a status that could
 * not be told.
 */
enum class MessageStatus {
    DRAFT,
    LOCALLY_CREATED,
    DELIVERED,
    READ,
    ERROR,
    UNKNOWN,
}
