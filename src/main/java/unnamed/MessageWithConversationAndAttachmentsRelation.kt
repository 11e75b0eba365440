package unnamed

/**
 * A message row bundled with its conversation and its attachment rows, which may be empty.
 */
data class MessageWithConversationAndAttachmentsRelation(
    val messageEntity: LocalMessageEntity,
    val conversation: ConversationRecord,
    val attachments: ArrayList<AttachmentDAO>,
)
