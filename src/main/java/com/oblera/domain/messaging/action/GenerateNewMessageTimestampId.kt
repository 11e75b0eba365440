/*
 * Produces a timestamp id for a new message by pushing the conversation's latest message date
 * about one hundred years ahead (100 × 365 days, with no leap days).
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.utils.Mockable
import java.util.concurrent.TimeUnit

@Mockable
open class GenerateNewMessageTimestampId(private val messageDAO: GetMessageDAO) {
    internal val oneHundredYearsInMilliseconds = TimeUnit.DAYS.toMillis(100L * 365)

    fun execute(conversationId: Long): Long {
        return messageDAO.lastMessageDate(conversationId) + oneHundredYearsInMilliseconds
    }
}
