package unnamed

/**
 * Chat event carrying one conversation local id; events with equal ids are equal.
 */
data class GoToReportConversation(val conversationLocalId: String) : ChatEvent
