package unnamed

/**
 * The chat conversation of a transaction: the ad it belongs to and the conversation's id. Built only
 * when both ids are non-empty.
 */
data class ChatConversationData(
    val adId: String,
    val conversationId: String,
)
