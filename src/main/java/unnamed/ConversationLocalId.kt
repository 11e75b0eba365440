package unnamed

/**
 * Holder for the String value of a conversation's local id.
 */
@JvmInline
value class ConversationLocalId(val value: String)
