package unnamed

/**
 * The chat's destination of a conversation opened from an entry point (an ad, a deep link) rather
 * than from the inbox; the chat's back stack starts at it when it is opened with one.
 */
object OutboxType : AdInsertionHostItem
