/*
 * Declares the chat Room database. Each abstract accessor returns one DAO or the holder object,
 * and ChatDatabase_Impl implements them, so callers reach chat tables only through these methods.
 */
package at.syrodor.chat.base.database

import androidx.room.RoomDatabase
import at.syrodor.chat.base.database.dao.AttachmentDao
import at.syrodor.chat.base.database.dao.ChatMetadataDAO
import at.syrodor.chat.base.database.dao.ConversationDao
import at.syrodor.chat.base.database.dao.ConversationWithAdAndUserDao
import at.syrodor.chat.base.database.dao.MessageWithAttachmentsDAO
import at.syrodor.chat.base.database.dao.MessageWithConversationAndAttachmentsDAO
import at.syrodor.chat.base.database.dao.MessageWithConversationDAO
import unnamed.ChatAdDao
import unnamed.ChatDao
import unnamed.ChatDatabaseHolder
import unnamed.TransactionalDao

abstract class ChatDatabase : RoomDatabase() {
    // DAO
    abstract fun conversationWithAdAndUserDao(): ConversationWithAdAndUserDao
    abstract fun messageWithAttachmentsDao(): MessageWithAttachmentsDAO
    abstract fun attachmentDao(): AttachmentDao
    abstract fun chatDao(): ChatDao
    abstract fun conversationDao(): ConversationDao
    abstract fun transactionalDao(): TransactionalDao
    abstract fun messageWithConversationDao(): MessageWithConversationDAO
    abstract fun messageWithConversationAndAttachmentsDao(): MessageWithConversationAndAttachmentsDAO
    abstract fun chatAdDao(): ChatAdDao
    abstract fun chatDatabaseHolder(): ChatDatabaseHolder

    /**
     * ChatDatabase_Impl serves this one the same way: one lazily built instance per database.
     */
    abstract fun chatMetadataDao(): ChatMetadataDAO
}
