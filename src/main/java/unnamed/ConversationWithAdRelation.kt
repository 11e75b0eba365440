package unnamed

/**
 * Pairs a conversation with its advert, which is null when none is linked.
 */
data class ConversationWithAdRelation(
    val conversation: ConversationSummary,
    val advert: AdEntity?,
)
