package unnamed

/**
 * One row of the conversation list as ComposeHelpers2's MessageBubble and MessageBubbleHeader show it:
 * the conversation's last message, the other party, the row's header (preview text and image) and the
 * row's flags (removed ad, unread count, muted, selected in selection mode).
 */
data class ConversationRow(
    val message: Message,
    val sender: Sender,
    val header: Header,
    val removed: Boolean,
    val unreadCount: Int,
    val muted: Boolean,
    val selected: Boolean,
) {
    /** The last message: its subject, when it was sent, whether it was read, and its delivery status with its icon. */
    data class Message(
        val subject: String?,
        val timestamp: String?,
        val read: Boolean,
        val status: String?,
        val statusIcon: Int?,
    )

    /** The other party of the conversation: the name, whether it is verified, and its badge image. */
    data class Sender(
        val name: String?,
        val verified: Boolean,
        val badgeUrl: String?,
    )

    /** The row's header: the preview text of the last message, whether it was sent by the user, and the ad's image. */
    data class Header(
        val previewText: String?,
        val fromMe: Boolean,
        val imageUrl: String?,
    )
}
