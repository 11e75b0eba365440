/*
 * Room DAO for the messages table, returning plain values, Single or Flowable. Most queries are
 * built from the companion's SQL fragments. These pick conversations either by server conversation
 * id or by item type, item id and the partner's userServerId, joined through the partners table.
 * In the second case, callers pass the partner's server id as partnerId, not a partners row id.
 * Update methods report how many rows changed.
 */
package com.oblera.domain.messaging.database.dao.message

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.oblera.domain.messaging.database.model.MessageModel

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class MessagingMessageDAO {
    /**
     * REPLACE deletes a row that conflicts on a unique key and writes the new one. The Long is the
     * written row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMessage(message: MessageModel): Long

    /**
     * The Single fails instead of emitting when no row has this id.
     */
    @Query("select * from messages where id == :id")
    abstract fun getMessage(id: Long): Single<MessageModel>

    /**
     * Returns the number of rows deleted, 0 when the id is absent.
     */
    @Query("delete from messages where id == :id")
    abstract fun deleteMessage(id: Long): Int

    //conversationId == id in conversation table
    @Query("delete from messages where conversation == :conversationId")
    abstract fun deleteMessages(conversationId: String): Int

    /**
     * Deletes the messages of every conversation that matches the item type, item id and partner
     * server id.
     */
    @Query("delete from messages where conversation in $SELECT_FROM_CONVERSATION_INFO")
    abstract fun deleteMessages(itemType: String, itemId: String, partnerId: String): Int

    //returns the number of updated rows
    @Query("update messages set status = :status where id == :id")
    abstract fun updateMessageStatus(id: Long, status: Int): Int

    //returns the number of updated rows
    @Query("update messages set status = :status where messageId == :messageId")
    abstract fun updateMessageStatus(messageId: String, status: Int): Int

    /**
     * Matches by primary key and returns 1 when the row exists, 0 otherwise.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateMessage(message: MessageModel): Int

    /**
     * The messageId column holds the server id. The result is null when no message has it.
     */
    @Query("select * from messages where messageId == :serverId limit 1")
    abstract fun getMessageFromServerId(serverId: String): MessageModel?

    @Query(SELECT_FROM_MESSAGES_WHERE_MESSAGE_ID_SERVER_ID_LIMIT_1)
    abstract fun getMessageFromServerIdSingle(serverId: String): Single<MessageModel>

    //conversationId == id in conversation table
    @Query("select * from messages where conversation == :conversationId order by messageTimestamp asc")
    abstract fun getMessagesFromConversationId(conversationId: Long): List<MessageModel>

    //conversationId == serverId on conversation table
    @Query("$SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN $SELECT_FROM_CONVERSATION_ID order by messageTimestamp asc")
    abstract fun getMessagesFromConversationIdFlowable(conversationServerId: String): Flowable<List<MessageModel>>

    /**
     * The newest server timestamp of the conversation's messages, or 0 when it has none.
     */
    @Query("select timestampFromMessageServerId from messages where conversation == :conversationId order by timestampFromMessageServerId desc limit 1")
    abstract fun getLastMessageDateFromConversationId(conversationId: Long): Long

    /**
     * The Flowable emits again whenever a queried table changes, giving the whole ordered list
     * oldest first.
     */
    @Query("$SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN $SELECT_FROM_CONVERSATION_INFO order by messageTimestamp asc")
    abstract fun getMessagesFromConversationInfoFlowable(itemType: String, itemId: String, partnerId: String): Flowable<List<MessageModel>>

    /**
     * Newest by messageTimestamp among the conversation's messages that have a server id, or null
     * when there are none.
     */
    @Query("$SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN $SELECT_FROM_CONVERSATION_INFO AND $IDLE_CONDITION order by messageTimestamp desc LIMIT 1")
    abstract fun getNewestMessageWithServerIdFromConversationInfo(itemType: String, itemId: String, partnerId: String): MessageModel?

    @Query(SELECT_FROM_MESSAGES_WHERE_CLIENT_MESSAGE_ID_LIMIT_1)
    abstract fun getMessageFromClientId(clientId: String): MessageModel?

    @Query("select * from messages where id == :id")
    abstract fun getMessageAtomic(id: Long): MessageModel?

    //conversationId == serverId on conversation table
    @Query("$SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN $SELECT_FROM_CONVERSATION_ID AND $IDLE_CONDITION order by messageTimestamp desc LIMIT 1")
    abstract fun getNewestMessageWithServerIdFromConversationServerId(conversationServerId: String): MessageModel?

    @Query("delete from messages")
    abstract fun deleteAllMessages(): Int

    /**
     * Each entry of statuses becomes one IN value, so an empty array matches no rows. Results come
     * newest first.
     */
    @Query("$SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN $SELECT_FROM_CONVERSATION_INFO AND status IN (:statuses) order by messageTimestamp desc")
    abstract fun getIdleMessages(itemType: String, itemId: String, partnerId: String, statuses: IntArray): Single<List<MessageModel>>

    /**
     * Covers every conversation of the partner, not one item. No order clause is given, so the row
     * order is not fixed.
     */
    @Query("select * from messages where status IN (:statuses) and conversation in (select id from conversations where $SELECT_PARTNER)")
    abstract fun getIdleMessages(partnerId: String, statuses: IntArray): Single<List<MessageModel>>

    /**
     * Same SQL as the template form used elsewhere, but without ordering.
     */
    @Query(SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN + SELECT_FROM_CONVERSATION_ID)
    abstract fun getMessagesFromConversationServerId(conversationServerId: String): List<MessageModel>

    /**
     * The two public constants are also used as the queries of the annotated methods above.
     */
    companion object {
        const val SELECT_FROM_MESSAGES_WHERE_MESSAGE_ID_SERVER_ID_LIMIT_1 = "select * from messages where messageId == :serverId limit 1"
        const val SELECT_FROM_MESSAGES_WHERE_CLIENT_MESSAGE_ID_LIMIT_1 = "select * from messages where clientId == :clientId limit 1"
        // The leading and trailing spaces let this subquery be spliced between other fragments
        // without extra separators.
        private const val SELECT_FROM_CONVERSATION_INFO = " (select id from conversations where itemType == :itemType and itemId == :itemId and partnerId in (select id from partners where userServerId = :partnerId)) "
        private const val SELECT_FROM_CONVERSATION_ID = " (select id from conversations where conversationId == :conversationServerId) "
        // Ends with "in ", so one of the parenthesised subquery fragments must follow it directly.
        private const val SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN = "select * from messages where conversation in "
        // A message that the server has taken has its server id.
        private const val IDLE_CONDITION = "messageId is not null"
        // Binds :partnerId, so any query using it needs a parameter of that name.
        private const val SELECT_PARTNER = "partnerId in (select id from partners where userServerId = :partnerId)"
    }
}
