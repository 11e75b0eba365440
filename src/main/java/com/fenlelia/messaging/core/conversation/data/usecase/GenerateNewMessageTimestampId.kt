package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessageDAO
import java.util.concurrent.TimeUnit

/**
 * Generates an timestamp id for the new message that is sent to
 * make sure it will be displayed after the rest of the messages
 */
internal class GenerateNewMessageTimestampId(private val messageDao: GetMessageDAO) {

    /**
     * 36500 days, about 3.15 trillion milliseconds; the sum with a current epoch date stays well
     * inside Long range.
     */
    private val offsetMilliseconds = TimeUnit.DAYS.toMillis(INCREMENT_DAYS.toLong())

    /**
     * Pretend the message was received in the future: the date of the last message of the
     * conversation plus a fixed offset.
     */
    suspend fun execute(conversationId: Long): Long {
        val offset = offsetMilliseconds
        val lastMessageDate = messageDao.lastMessageDate(conversationId)
        return lastMessageDate + offset
    }

    private companion object {
        /**
         * Pushes the date roughly a century ahead so no received message can order after a pending
         * one.
         */
        private const val INCREMENT_DAYS = 365 * 100 // 100 years
    }
}
