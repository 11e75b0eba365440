/*
 * Checks how MessageTemplateApiClient turns the REST answer into templates and which arguments it
 * passes to MessageTemplateApiRest. The REST interface is faked with a dynamic proxy. Any call on
 * it records its arguments and returns the canned list, so the test can compare the full argument
 * list.
 */
package com.oblera.domain.messaging.repositories.source.messagetemplate

import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageTemplateApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageTemplateListApiResult
import com.oblera.domain.messaging.model.MessageTemplateRequest
import com.oblera.domain.messaging.repositories.mapper.MessageTemplateTypeApiMapper
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class MessageTemplateApiClientTest {
    /**
     * Each call appends its arguments to `asked` as one list; the proxy ignores which method was
     * called, and `single()` later proves that exactly one call was made.
     */
    private fun client(answer: MessageTemplateListApiResult, asked: MutableList<List<Any?>>) =
        MessageTemplateApiClient(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MessageTemplateApiRest::class.java)) { _, _, args ->
                asked += args.toList()
                Observable.just(answer)
            } as MessageTemplateApiRest,
            MessageTemplateTypeApiMapper()
        )

    @Test
    fun templatesKeepTheirOrderAndTheAnalyzedMessageAndAMissingListIsEmpty() {
        val asked = mutableListOf<List<Any?>>()
        val answer = MessageTemplateListApiResult(listOf(
            MessageTemplateApiResult("t1", "Is it still available?", "TEXT", null),
            MessageTemplateApiResult("t2", "When can I pick it up?", "TEXT", mapOf("k" to "v"))))
        val request = MessageTemplateRequest("ad1", "ad", "p1", messageId = "m9", itemCategoryIds = listOf("1", "2"))

        val templates = client(answer, asked).getMessageTemplateList("u1", request).blockingFirst()

        // Each template's position is its zero-based index in the answer list.
        assertEquals(listOf("t1" to 0, "t2" to 1), templates.map { it.id to it.position })
        // Every template carries the message id from the request as its analyzed message id.
        assertEquals(listOf("m9", "m9"), templates.map { it.analyzedMessageId })
        // Arguments in the order sent: user id, then the request fields, with category ids joined
        // by commas into 1,2, and null for each field the request leaves unset.
        assertEquals(listOf("u1", "ad1", "ad", "p1", null, "m9", "1,2", null, null, null, null), asked.single())
        // A null template list maps to an empty list rather than an error.
        assertEquals(emptyList<Any>(), client(MessageTemplateListApiResult(null), asked).getMessageTemplateList("u1", request).blockingFirst())
    }
}
