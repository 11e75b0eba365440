/*
 * Runs the Room MessagingDatabase in memory under Robolectric and checks that the partner,
 * conversation and message DAOs store rows and find them again. Rows are linked through the ids
 * that the insert calls return: the partner id goes into the conversation and the conversation id
 * into the message. Category lists, alert lists, type attribute maps and attachments must come
 * back equal after a round trip through storage.
 */
package com.oblera.domain.messaging.database

import androidx.room.EmptyResultSetException
import androidx.room.Room
import com.oblera.domain.messaging.database.model.AttachmentModel
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.model.ConversationAlert
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessagingDatabaseTest {
    /**
     * allowMainThreadQueries lets the test call the DAOs synchronously on its own thread, which
     * Room otherwise refuses. JUnit builds a new test instance per test, so each test gets an
     * empty database.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MessagingDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    /**
     * Closes the in-memory database after each test so that none of them keeps it open.
     */
    @After
    fun close() = database.close()

    @Test
    fun aConversationIsFoundByItsServerIdOrByItsItemAndPartnerWithItsListsAsStored() {
        val partnerId = database.partnerDAO.insertPartner(PartnerModel("partner-1", name = "Anna"))
        val alert = ConversationAlert("alert-1", "INFO", "Title", "Text", null)
        val id = database.conversationDAO.insertConversation(
            ConversationModel(partnerId = partnerId, itemId = "42", itemType = "ad", conversationServerId = "c-1",
                itemCategoryIds = listOf("7", "9"), conversationAlertList = listOf(alert))
        )

        // Looks the conversation up by the server id it was stored with.
        val stored = database.conversationDAO.getConversation("c-1")!!
        assertEquals(id, stored.id)
        assertEquals(listOf("7", "9"), stored.itemCategoryIds)
        assertEquals(listOf(alert), stored.conversationAlertList)
        // Finds the same row by the partner's own id string, then item type, then item id,
        // although the model was built with item id before item type.
        assertEquals(id, database.conversationDAO.getConversation("partner-1", "ad", "42")?.id)
        // An unknown partner gives null rather than an error.
        assertNull(database.conversationDAO.getConversation("partner-2", "ad", "42"))
    }

    @Test
    fun aMessageKeepsItsAttributesAndAttachmentsAndAMissingOneIsAnEmptyResultError() {
        val partnerId = database.partnerDAO.insertPartner(PartnerModel("partner-1"))
        val conversationId = database.conversationDAO.insertConversation(
            ConversationModel(partnerId = partnerId, itemId = "42", itemType = "ad")
        )
        // The attachment is stored as part of the message and comes back with it.
        val messageId = database.messageDAO.insertMessage(
            MessageModel(messageServerId = "m-1", text = "Hi", conversation = conversationId,
                typeAttributes = mapOf("subType" to "INFO"),
                attachments = listOf(AttachmentModel("file-1", "image/jpeg", remotePath = "https://files/1")))
        )

        val message = database.messageDAO.getMessageAtomic(messageId)!!
        assertEquals(mapOf("subType" to "INFO"), message.typeAttributes)
        assertEquals(listOf("file-1" to "https://files/1"), message.attachments!!.map { it.id to it.remotePath })
        assertEquals(messageId, database.messageDAO.getMessageFromServerId("m-1")?.id)
        // No row has id messageId + 1, so the reactive getMessage fails with Room's
        // EmptyResultSetException instead of emitting null.
        database.messageDAO.getMessage(messageId + 1).test().assertError(EmptyResultSetException::class.java)
    }
}
