/*
 * Runs the base upsertAll inside a suspending transaction, so the message writes and the
 * attachment writes commit or roll back together. Attachment rows are also loaded into lists
 * grouped by message id. fetchAttachments takes a map whose keys are message ids and whose values
 * are lists to append into. It queries Attachments with an IN list of those ids and adds one
 * AttachmentRecord for each matching row.
 */
package at.syrodor.chat.base.database.dao

import androidx.room.util.performInTransactionSuspending
import at.syrodor.chat.base.database.ChatDatabase
import unnamed.AttachmentRecord
import unnamed.AttachmentTypeConverters
import unnamed.DaoCallback
import unnamed.DbConnection
import unnamed.HashArrayMap
import unnamed.MessageWithAttachmentsEntity
import unnamed.RelationFetch
import unnamed.SqlPlaceholders
import unnamed.SqlStrings
import unnamed.StatementUtils
import unnamed.StatusConverters
import unnamed.UriConverters

class MessageWithAttachmentsDAOImpl(val chatDatabase: ChatDatabase) : MessageWithAttachmentsDAO(chatDatabase) {

    override suspend fun upsertAll(messageWithAttachmentEntities: List<MessageWithAttachmentsEntity>) {
        performInTransactionSuspending(chatDatabase) {
            super.upsertAll(messageWithAttachmentEntities)
        }
    }

    fun fetchAttachments(connection: DbConnection, attachmentsByMessageId: HashArrayMap<String, MutableList<AttachmentRecord>>) {
        val messageIds = attachmentsByMessageId.keys
        // An empty key set returns before any SQL is built.
        if (messageIds.isEmpty()) {
            return
        }
        // More than 999 keys are handed to RelationFetch.fetchInChunks, together with a callback
        // bound to this DAO and connection, so that no single query binds more than 999
        // parameters.
        if (attachmentsByMessageId.size > 999) {
            // Large key sets are fetched in chunks
            RelationFetch.fetchInChunks(attachmentsByMessageId, DaoCallback(14, this, connection))
            return
        }
        val builder = SqlStrings.builderOf("SELECT `local_id`,`message_id`,`local_uri`,`id`,`name`,`size`,`status`,`mime_type`,`type`,`download_link`,`position` FROM `Attachments` WHERE `message_id` IN (")
        SqlPlaceholders.append(messageIds.size, builder)
        val statement = connection.prepare(builder.append(")").toString())
        // The ids are bound as text starting at parameter 1, in key-set iteration order, one for
        // each placeholder added above.
        var argIndex = 1
        for (messageId in messageIds) {
            statement.bindText(argIndex, messageId)
            argIndex++
        }
        try {
            val messageIdColumn = StatementUtils.getColumnIndex(statement, "message_id")
            // If the message_id column cannot be found, nothing is added, and the finally block
            // still closes the statement.
            if (messageIdColumn == -1) {
                return
            }
            while (statement.step()) {
                // A row whose message_id is not a key is skipped. Matching rows are appended, so
                // any entries already in a list stay, and a second call adds duplicates.
                val attachments = attachmentsByMessageId[statement.getText(messageIdColumn)]
                if (attachments != null) {
                    val localId = statement.getText(0)
                    val messageId = statement.getText(1)
                    // Only local_uri, id and download_link are checked for null. size and position
                    // are read as longs and narrowed to Int.
                    val localUri = UriConverters.toUri(if (statement.isNull(2)) null else statement.getText(2))
                    val id = if (statement.isNull(3)) null else statement.getText(3)
                    val name = statement.getText(4)
                    val size = statement.getLong(5).toInt()
                    val status = StatusConverters.toAttachmentStatus(statement.getText(6))
                    val mimeType = statement.getText(7)
                    val type = AttachmentTypeConverters.toAttachmentType(statement.getText(8))
                    val downloadLink = if (statement.isNull(9)) null else statement.getText(9)
                    val position = statement.getLong(10).toInt()
                    attachments.add(
                        AttachmentRecord(localId, messageId, localUri, id, name, size, status, mimeType, type, downloadLink, position),
                    )
                }
            }
        } finally {
            statement.close()
        }
    }
}
