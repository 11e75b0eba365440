/*
 * Tests MessageTemplateRepository with a database source and an api source of the same Source
 * type, each returning its list or empty and counting requests. Templates from the database are
 * returned as they are. When the database has none, the api's list is returned and written to the
 * database together with the request's item id, item type and partner id.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.model.MessageTemplateRequest
import com.oblera.domain.messaging.repositories.source.messagetemplate.MessageTemplateDataSource
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageTemplateRepositoryTest {
    private val template = MessageTemplate("t1", "Is it still available?", "QUESTION", null, null, 0)
    private val request = MessageTemplateRequest("42", "ad", "p1")

    private class Source(val stored: List<MessageTemplate>?) : MessageTemplateDataSource {
        // Each populate call is recorded as one list of its arguments, so a single equality check
        // covers all four.
        val populated = mutableListOf<List<Any>>()
        var asked = 0
        override fun getMessageTemplateList(userId: String, messageTemplateRequest: MessageTemplateRequest) =
            (stored?.let { Observable.just(it) } ?: Observable.empty()).also { asked++ }
        override fun populateMessageTemplateList(messageTemplateList: List<MessageTemplate>, itemId: String, itemType: String, partnerId: String) {
            populated += listOf(messageTemplateList, itemId, itemType, partnerId)
        }
    }

    @Test
    fun storedTemplatesWinElseTheApisAreStoredForTheItemAndPartner() {
        val database = Source(null)
        val api = Source(listOf(template))
        // The database source is empty, so the api's list is returned.
        assertEquals(listOf(template), MessageTemplateRepository(database, api, MessagingRepositoryPattern.create()).getMessageTemplateList("u1", request).blockingGet())
        // The request values "42", "ad" and "p1" arrive as item id, item type and partner id, in
        // that order.
        assertEquals(listOf(listOf(listOf(template), "42", "ad", "p1")), database.populated)

        val filled = Source(listOf(template))
        val unused = Source(emptyList())
        MessageTemplateRepository(filled, unused, MessagingRepositoryPattern.create()).getMessageTemplateList("u1", request).blockingGet()
        // Stored templates are enough, and the api source is never asked.
        assertEquals(0, unused.asked)
    }
}
