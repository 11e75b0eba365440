/*
 * Groups one message entity with its conversation entity and its attachment entities, so they can
 * be passed around as one value.
 */
package unnamed

import at.syrodor.chat.base.database.entities.AttachmentEntity
import at.syrodor.chat.base.database.entities.MessageEntity
import at.syrodor.chat.base.database.entities.ConversationEntity

data class MessageWithConversationAndAttachmentsRelation(
    val messageEntity: MessageEntity,
    val conversation: ConversationEntity,
    val attachments: ArrayList<AttachmentEntity>,
)
