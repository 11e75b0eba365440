package unnamed

/**
 * The sent ad reply of a tenant-profile reply: the conversation it created and its message id
 * (reason, as the screen reads it; the Pulse reply event's message id).
 */
class SentResult(val conversationId: String?, val reason: String?) : ResultBase()
