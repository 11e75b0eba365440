/*
 * Checks that MessageTemplateListApiMapper turns an API template list into MessageTemplates.
 * Templates are numbered by position from 0, and each is stamped with the analyzed message id
 * passed alongside the result.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageTemplateApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageTemplateListApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageTemplateListApiMapperTest {

    private val mapper = MessageTemplateListApiMapper(MessageTemplateTypeApiMapper())

    @Test
    fun mapsEachTemplateWithItsIndexAndTheAnalyzedMessage() {
        // The second template carries a tracking map, so the test can check that type and tracking
        // data pass through unchanged.
        val result = mapper.apply(MessageTemplateListApiResult(listOf(
            MessageTemplateApiResult("t1", "Is it still there?", "question", null),
            MessageTemplateApiResult("t2", "Thanks", "answer", mapOf("k" to "v")))), "m9")
        assertEquals(listOf("t1", "t2"), result.map { it.id })
        assertEquals(listOf(0, 1), result.map { it.position })
        assertEquals(listOf("m9", "m9"), result.map { it.analyzedMessageId })
        assertEquals("answer", result[1].type)
        assertEquals(mapOf("k" to "v"), result[1].trackingData)
    }

    @Test
    fun noResultsGiveAnEmptyList() {
        // A null template list maps to an empty list rather than failing.
        assertTrue(mapper.apply(MessageTemplateListApiResult(null), "m9").isEmpty())
    }
}
