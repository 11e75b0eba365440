/*
 * Declares the message queries Room generates. They cover single lookups by local id, client id or
 * server message id, and status-filtered lists of a conversation, newest send date first. They
 * also cover status updates and scoped deletes.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

/**
 * The messaging core's Room DAO for the `messages` table, as its coroutine callers (GetMessageDAO,
 * GetMessagesListDAO, InsertMessageDAO, UpdateMessageDAO, DeleteMessageDAO) use it.
 */
@Dao
interface MessageDao {

    /**
     * A row that conflicts with an existing key is dropped, not replaced, and Room then returns -1
     * instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(message: MessageModel): Long

    @Update
    suspend fun update(message: MessageModel): Int

    /**
     * Returns null when no row has that local id.
     */
    @Query("select * from messages where id == :id")
    suspend fun getById(id: Long): MessageModel?

    @Query("select * from messages where clientId == :clientId limit 1")
    suspend fun getByClientId(clientId: String): MessageModel?

    @Query("select * from messages where messageId == :messageId limit 1")
    suspend fun getByMessageId(messageId: String): MessageModel?

    @Query("select timestampFromMessageServerId from messages where conversation == :conversationId order by timestampFromMessageServerId desc limit 1")
    suspend fun getLastMessageDate(conversationId: Long): Long?

    @Query("select * from messages where message_status in (:statuses) and conversation in (select id from conversations where conversationId == :conversationServerId) order by sendDate desc")
    suspend fun getByConversationId(conversationServerId: String, statuses: IntArray): List<MessageModel>

    /**
     * The conversation is found by item type and id plus the partner whose server user id matches,
     * not by its own server id.
     */
    @Query("select * from messages where message_status in (:statuses) and conversation in (select id from conversations where itemType == :itemType and itemId == :itemId and partnerId in (select id from partners where userServerId == :partnerId)) order by sendDate desc")
    suspend fun getByItem(itemType: String, itemId: String, partnerId: String, statuses: IntArray): List<MessageModel>

    @Query("update messages set message_status = :serverStatus where id == :id")
    suspend fun updateStatus(id: Long, serverStatus: Int): Int

    /**
     * Same as updateStatus but keyed by the server message id; both return the count of rows
     * changed.
     */
    @Query("update messages set message_status = :serverStatus where messageId == :serverId")
    suspend fun updateStatusByServerId(serverId: String, serverStatus: Int): Int

    @Query("delete from messages where id == :id")
    suspend fun deleteById(id: Long): Int

    @Query("delete from messages where conversation in (select id from conversations where conversationId == :conversationServerId)")
    suspend fun deleteMessagesByConversationId(conversationServerId: String): Int

    /**
     * Takes the item id before the type, the reverse of getByItem.
     */
    @Query("delete from messages where conversation in (select id from conversations where itemType == :itemType and itemId == :itemId and partnerId in (select id from partners where userServerId == :partnerId))")
    suspend fun deleteMessagesByItem(itemId: String, itemType: String, partnerId: String): Int

    /**
     * Not suspend, so it runs on the caller's thread.
     */
    @Query("delete from messages")
    fun deleteAll(): Int
}
