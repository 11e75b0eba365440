package at.syrodor.chat.data

internal suspend fun updateBlockStatusCall(
    apiCall: suspend (Long) -> Any,
    conversation: ConversationSummary,
) {
    // The API result is discarded; only a thrown exception signals failure.
    apiCall(conversation.user.id)
}
