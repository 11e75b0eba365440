/*
 * Lists messages not yet on the server, chosen by conversation id or else by item type, item id
 * and partner id, and throws when the request carries neither.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.oblera.domain.messaging.model.MessageStatus
import com.oblera.domain.messaging.repositories.source.ConversationRequest

import java.util.Calendar
import java.util.concurrent.TimeUnit

class GetMessagesListDAO(private val messageDao: MessageDao) {
    suspend fun getIdleMessages(request: ConversationRequest): List<MessageModel> {
        if (request.hasConversationId) {
            return messageDao.getByConversationId(request.conversationId!!, IDLE_STATUSES)
                .filter {
                    // The clock is read again for each message, not once per call.
                    val now = Calendar.getInstance().timeInMillis
                    // Example: sent 30 s ago gives age 30000 ms, toMinutes 0, so a status-1
                    // message is dropped; at 60000 ms toMinutes is 1 and it is kept.
                    val age = now - it.sendDate.time
                    // Messages with status 1 younger than a minute are left out
                    !(it.status == 1 && TimeUnit.MILLISECONDS.toMinutes(age) < 1)
                }
        } else if (request.hasItemTypeItemIdAndPartnerId) {
            // This branch applies no age filter, so young status-1 messages are returned.
            return messageDao.getByItem(
                request.itemType!!,
                request.itemId!!,
                request.partnerId!!,
                IDLE_STATUSES
            )
        } else {
            throw IllegalStateException("Empty ConversationRequest")
        }
    }

    private companion object {
        // Messages not yet on the server: created, or still being sent
        val IDLE_STATUSES = intArrayOf(MessageStatus.CREATED, MessageStatus.SENDING)
    }
}
