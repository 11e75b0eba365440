/*
 * Writes a batch in two steps: each message is upserted one at a time, then the attachments from
 * every entity are flattened into a single upsertAll call.
 */
package at.syrodor.chat.base.database.dao

import at.syrodor.chat.base.database.ChatDatabase
import unnamed.MessageWithAttachmentsEntity

abstract class MessageWithAttachmentsDAO(val database: ChatDatabase) {

    open suspend fun upsertAll(messageWithAttachmentEntities: List<MessageWithAttachmentsEntity>) {
        messageWithAttachmentEntities.forEach {
            database.messageDao().upsert(it.messageEntity)
        }

        database.attachmentDao().upsertAll(messageWithAttachmentEntities.flatMap { it.attachments })
    }
}
