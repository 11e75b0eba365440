package at.syrodor.chat.features.conversation.state

/**
 * Status of a chat attachment as the conversation screen shows it: a draft not yet sent, an
 * upload being processed, a file ready to download, a completed one, a failed one, or a status
 * that could not be told.
 */
enum class AttachmentStatus {
    DRAFT,
    PROCESSING,
    READY_TO_DOWNLOAD,
    COMPLETED,
    ERROR,
    UNKNOWN,
}
