/*
 * Describes one document inside a chat message as a list item. It passes its base a name built
 * from the message id and the document's local id, so message 7 with document abc gives
 * document_7_abc, and it uses the message props as its delegate. Equality covers all seven fields,
 * so a change in avatar, time display or position in the message makes the item compare as
 * different.
 */
package unnamed

import at.syrodor.chat.features.conversation.ConversationListItem.Message.ContentLocation

internal class DocumentContentItem(
    val props: ChatMessageProps, val location: ContentLocation,
    val shouldShowUserAvatar: Boolean,
    val containsTextMessage: Boolean,
    val document: Document,
    val shouldShowTimeAndStatus: Boolean,
    val isFirstDocumentInMessage: Boolean) : FlagNamedBase("document_${props.id}_${document.localId}", false) {
    override fun createDelegate() = props

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentContentItem) return false

        return props == other.props &&
            location == other.location &&
            shouldShowUserAvatar == other.shouldShowUserAvatar &&
            containsTextMessage == other.containsTextMessage &&
            document == other.document &&
            shouldShowTimeAndStatus == other.shouldShowTimeAndStatus &&
            isFirstDocumentInMessage == other.isFirstDocumentInMessage
    }

    /**
     * Mixes the same seven fields as equals, in the same order, multiplying by 31 at each step so
     * equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = props.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + shouldShowUserAvatar.hashCode()
        result = 31 * result + containsTextMessage.hashCode()
        result = 31 * result + document.hashCode()
        result = 31 * result + shouldShowTimeAndStatus.hashCode()
        result = 31 * result + isFirstDocumentInMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "Document(props=$props, location=$location, shouldShowUserAvatar=$shouldShowUserAvatar, " +
            "containsTextMessage=$containsTextMessage, document=$document, " +
            "shouldShowTimeAndStatus=$shouldShowTimeAndStatus, isFirstDocumentInMessage=$isFirstDocumentInMessage)"
    }
}
