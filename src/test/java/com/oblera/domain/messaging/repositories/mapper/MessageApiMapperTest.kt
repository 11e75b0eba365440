/*
 * Tests MessageApiMapper, which merges a MessageApiResult into an existing MessageModel, using
 * real type, attachment and UUID timestamp collaborators. A helper builds results that differ only
 * in direction, read flags, text and attachments, with a fixed send date and a fixed server id.
 * The last test covers SplitParameters.extractPageHash and getDate, the parsers for paging and
 * date texts.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.action.GetTimestampFromUUID
import com.oblera.domain.messaging.action.SplitParameters
import com.oblera.domain.messaging.attachment.MessagingContentTypeProvider
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult
import com.oblera.domain.messaging.utils.getDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.UUID

class MessageApiMapperTest {
    private val mapper = MessageApiMapper(
        MessageTypeApiMapper(MessagingContentTypeProvider()), AttachmentApiMapper(),
        GetTimestampFromUUID(object : GetTimestampFromUUID.UUIDProvider {
            override fun fromString(value: String): UUID = UUID.fromString(value)
        }))

    private fun result(outgoing: Boolean?, partnerRead: Boolean?, read: Boolean?, text: String? = null,
                       attachments: List<AttachmentApiResult>? = null) =
        MessageApiResult("2020-01-01T01:00:00.000+01:00", "a747c000-2c29-11ea-8080-808080808080", outgoing,
            partnerRead, read, text, "ApiTextMessage", attachments, null, null)

    @Test
    fun theReadStatusComesFromTheOwnFlagForIncomingAndThePartnersForOutgoingMessages() {
        // For an incoming message the status comes from its own read flag: read=false gives 2, and
        // partnerRead=true is ignored.
        val incoming = mapper.apply(result(outgoing = false, partnerRead = true, read = false, text = "Hi"), MessageModel())
        assertEquals(2, incoming.status)
        assertEquals(true, incoming.isDirectionIn)
        assertEquals("Hi", incoming.text)
        // The send date text carries a +01:00 offset, and the expected millis are those of the
        // same instant in UTC, so the offset is applied. The timestamp taken from the server id is
        // expected to equal the same value.
        assertEquals(1577836800000L, incoming.sendDate.time)
        assertEquals(1577836800000L, incoming.timestampFromMessageServerId)

        // For an outgoing message partnerRead=true gives 3, and a null text in the result leaves
        // the stored text "kept" in place.
        val outgoing = mapper.apply(result(outgoing = true, partnerRead = true, read = null), MessageModel(text = "kept"))
        assertEquals(3, outgoing.status)
        assertEquals("kept", outgoing.text)
        // An outgoing message with partnerRead=null gets 2 even though read=true, so its own read
        // flag does not count.
        assertEquals(2, mapper.apply(result(outgoing = true, partnerRead = null, read = true), MessageModel()).status)
    }

    @Test
    fun aMessageWhoseIdIsNoTimeBasedUuidGetsNoTimestamp() {
        // This id's version field is not the time-based one, so the timestamp stays 0 instead of
        // the mapping failing.
        val message = MessageApiResult("2020-01-01T01:00:00.000+01:00", "0f8fad5b-d9cb-469f-a165-70867728950e", false,
            null, true, "Hi", "ApiTextMessage", null, null, null)
        assertEquals(0L, mapper.apply(message, MessageModel()).timestampFromMessageServerId)
    }

    @Test
    fun attachmentsMakeAnImageOrFileMessageAndStoredOnesAreKept() {
        // An image/png attachment makes the message type IMAGE.
        val image = mapper.apply(result(false, null, true, attachments = listOf(AttachmentApiResult("image/png", "a/1"))), MessageModel())
        assertEquals("IMAGE", image.type)
        assertEquals(listOf("a/1"), image.attachments!!.map { it.remotePath })

        // Passing the earlier result as the target, the type follows the new pdf attachment and
        // becomes FILE. The stored attachment "a/1" is kept and "b/2" is not added.
        val again = mapper.apply(result(false, null, true, attachments = listOf(AttachmentApiResult("application/pdf", "b/2"))), image)
        assertEquals("FILE", again.type)
        assertEquals(listOf("a/1"), again.attachments!!.map { it.remotePath })
    }

    @Test
    fun pagingHashAndDatesAreReadFromTheApisTexts() {
        val split = SplitParameters()
        // The page hash is found whether it is the first or the last parameter, with or without a
        // leading '?'.
        assertEquals("abc", split.extractPageHash("limit=20&pageHash=abc"))
        assertEquals("abc", split.extractPageHash("?pageHash=abc&limit=20"))
        assertNull(split.extractPageHash("limit=20"))
        // An empty value counts as no page hash.
        assertNull(split.extractPageHash("pageHash="))
        assertNull(split.extractPageHash(null))

        // Fractional seconds are optional, and ".123" adds 123 ms to the same instant. Unparseable
        // text and null both give null.
        assertEquals(1577836800000L, getDate("2020-01-01T00:00:00Z")!!.time)
        assertEquals(1577836800123L, getDate("2020-01-01T00:00:00.123Z")!!.time)
        assertNull(getDate("yesterday"))
        assertNull(getDate(null))
    }
}
