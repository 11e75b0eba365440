/*
 * Room result type pairing one embedded message row with all attachment rows whose message_id
 * equals that message's id column.
 */
package unnamed

import androidx.room.Embedded
import androidx.room.Relation
import at.syrodor.chat.base.database.entities.AttachmentEntity
import at.syrodor.chat.base.database.entities.MessageEntity

data class MessageWithAttachmentRelation(
    @Embedded val messageEntity: MessageEntity,
    @Relation(
        entity = AttachmentEntity::class,
        entityColumn = "message_id",
        parentColumn = "id")
    val attachments: List<AttachmentEntity>
)
