package unnamed

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room loads the attachments whose message_id matches this message's id.
 */
data class MessageWithAttachmentRelation(
    @Embedded val messageEntity: LocalMessageEntity,
    @Relation(
        entity = LocalAttachmentEntity::class,
        entityColumn = "message_id",
        parentColumn = "id")
    val attachments: List<Any>
)
