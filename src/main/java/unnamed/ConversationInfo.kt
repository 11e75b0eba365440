package unnamed

/**
 * What the chat API tells of a conversation that has no local row yet: its ad and the other
 * participant, and whether either side has blocked the other. ConversationInfoMapper builds it from
 * the API's GetConversationInfoDto; a local conversation is created from it.
 */
data class ConversationInfo(
    val ad: AdInfoModel,
    val user: ParticipantModel,
    val isBlocked: Boolean,
    val isBlockedMe: Boolean
)
