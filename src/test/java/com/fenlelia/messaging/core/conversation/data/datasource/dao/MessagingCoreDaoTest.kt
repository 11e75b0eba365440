/*
 * Robolectric tests run the messaging DAOs and their use cases against an in-memory Room
 * MessagingDatabase. They cover message lookup by client and server id, timestamp generation,
 * insert-or-update and idle-message queries. They also cover status updates with the local
 * preview, deleting a conversation together with its messages, observing partners and
 * conversations, updating the user in place, and attachment validation. The conversation() helper
 * stores a partner and a conversation. Each test builds the DAO wrappers it needs on the shared
 * database, which @After closes.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao

import androidx.room.Room
import com.fenlelia.messaging.core.common.data.database.dao.user.UpdateUserDAO
import com.fenlelia.messaging.core.common.data.database.dao.user.UserDao_Impl
import com.fenlelia.messaging.core.common.data.database.model.UserModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.ConversationDaoImpl
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.DeleteConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessagesListDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.InsertMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessageDao_Impl
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.InsertPartnerDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.PartnerDao_Impl
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateNewMessageTimestampId
import com.fenlelia.messaging.core.conversation.data.usecase.ValidateAttachmentStatus
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.oblera.domain.messaging.database.model.PartnerModel as StoredPartner

@RunWith(RobolectricTestRunner::class)
class MessagingCoreDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MessagingDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    /**
     * These generated and hand-written DAOs share the one database, so rows written through one
     * are visible to the others.
     */
    private val messageDao = MessageDao_Impl(database)
    private val conversationDao = ConversationDaoImpl(database)

    @After
    fun close() = database.close()

    /**
     * Stores partner "Anna" and a conversation about item "42" of type "ad" and returns the
     * conversation's row id. A null serverId gives a conversation known only locally.
     */
    private fun conversation(serverId: String? = "c-1", partner: String = "partner-1"): Long {
        val partnerId = database.partnerDAO.insertPartner(StoredPartner(partner, name = "Anna"))
        return database.conversationDAO.insertConversation(
            ConversationModel(partnerId = partnerId, itemId = "42", itemType = "ad", conversationServerId = serverId, initializedStatus = 0)
        )
    }

    @Test
    fun aMessageIsFoundByClientIdFirstThenByServerIdWithItsAttachments() = runBlocking {
        val conversationId = conversation()
        val insert = InsertMessageDAO(messageDao, database.conversationDAO)
        // The first message carries both server id m-1 and client id local-1, so the lookups below
        // can tell which key won.
        val first = insert.insertMessage(MessageModel(messageServerId = "m-1", clientId = "local-1", conversation = conversationId,
            attachments = listOf(AttachmentModel("file-1", "image/jpeg", remotePath = "https://files/1"))))
        // Only m-2 carries timestampFromMessageServerId, at 1000, which the timestamp assertion
        // below starts from.
        insert.insertMessage(MessageModel(messageServerId = "m-2", timestampFromMessageServerId = 1000, conversation = conversationId))
        val get = GetMessageDAO(messageDao)

        // The client id wins: the request names m-2, but local-1 finds m-1.
        assertEquals("m-1", get.execute("m-2", "local-1")?.messageServerId)
        // An unknown client id falls back to the server id.
        assertEquals("m-2", get.execute("m-2", "unknown")?.messageServerId)
        // The message comes back with its attachments loaded.
        assertEquals(listOf("https://files/1"), get.execute(null, "local-1")!!.attachments!!.map { it.remotePath })
        // With neither id given, the lookup returns null rather than any row.
        assertNull(get.execute(null, null))
        // A new message is dated a century after the conversation's last one
        assertEquals(1000 + TimeUnit.DAYS.toMillis(36500), GenerateNewMessageTimestampId(get).execute(conversationId))
        // A second insert with a stored client id updates that row instead of adding one
        val updated = insert.insertOrUpdateMessage(MessageModel(text = "edited", clientId = "local-1", conversation = conversationId))
        // The row found by client id now holds the edited text.
        assertEquals("edited", get.execute(null, "local-1")?.text)
        // Both results have the same row id, which proves the row was updated rather than
        // duplicated.
        assertEquals(first!!.id, updated!!.id)
    }

    @Test
    fun idleMessagesAreCreatedOnesAndSendingOnesOlderThanAMinuteOfTheNamedConversation() = runBlocking {
        val conversationId = conversation()
        // This is five minutes ago, well past the one-minute limit.
        val old = Date(System.currentTimeMillis() - 5 * 60_000)
        // "created" (status 5) is idle whatever its date. "stuck" (status 1, sent five minutes
        // ago) is idle. "sending" (status 1, no send date) and "sent" (status 2) are not idle in
        // the server-id query.
        listOf(
            MessageModel(text = "created", status = 5, conversation = conversationId),
            MessageModel(text = "stuck", status = 1, sendDate = old, conversation = conversationId),
            MessageModel(text = "sending", status = 1, conversation = conversationId),
            MessageModel(text = "sent", status = 2, conversation = conversationId),
        ).forEach { messageDao.insert(it) }
        val list = GetMessagesListDAO(messageDao)

        assertEquals(setOf("created", "stuck"), list.getIdleMessages(ConversationRequest("c-1")).map { it.text }.toSet())
        assertEquals(3, list.getIdleMessages(ConversationRequest("partner-1", "42", "ad")).size)
        // An unknown conversation yields an empty list, not an error.
        assertEquals(0, list.getIdleMessages(ConversationRequest("c-2")).size)
    }

    @Test
    fun statusUpdatesWriteTheLocalPreviewOnlyWithoutServerIdAndDeletingAConversationTakesItsMessages() = runBlocking {
        // This conversation has no server id, which is the case in which status updates write the
        // local preview.
        val localId = conversation(serverId = null)
        val message = messageDao.getById(messageDao.insert(MessageModel(text = "Hello", conversation = localId)))!!
        val update = UpdateMessageDAO(messageDao, database.conversationDAO)

        // markAsSending reports success, sets status 1 and copies the message text into the
        // conversation's lastMessagePreview.
        assertEquals(true, update.markAsSending(message))
        assertEquals(1, messageDao.getById(message.id)!!.status)
        assertEquals("Hello", database.conversationDAO.getConversation(localId)!!.lastMessagePreview)

        // A distinct partner keeps this second conversation separate from the first.
        val serverId = conversation(serverId = "c-9", partner = "partner-9")
        messageDao.insert(MessageModel(messageServerId = "m-9", text = "Hi", conversation = serverId))
        // markRead finds the message by its server id and sets status 3.
        assertEquals(true, update.markRead("m-9"))
        assertEquals(3, messageDao.getByMessageId("m-9")!!.status)

        // Deleting by server id removes both the conversation and its messages.
        DeleteConversationDAO(messageDao, database.conversationDAO).execute(ConversationRequest("c-9"))
        assertNull(messageDao.getByMessageId("m-9"))
        assertNull(conversationDao.observeConversation(ConversationRequest("c-9")).first())
        // The local conversation has no server id, so it is deleted through the partner, item and
        // type request. Its earlier message goes with it.
        val byItem = ConversationRequest("partner-1", "42", "ad")
        DeleteConversationDAO(messageDao, database.conversationDAO).execute(byItem)
        assertNull(conversationDao.observeConversation(byItem).first())
        assertNull(messageDao.getById(message.id))
    }

    @Test
    fun conversationsAndPartnersAreObservedByServerIdOrByItemAndTheUserIsUpdatedInPlace() = runBlocking {
        // An empty database gives null here rather than an error.
        assertNull(conversationDao.getLastConversation())
        val id = conversation()
        // The item-keyed request observes the same row that the helper inserted.
        assertEquals(id, conversationDao.observeConversation(ConversationRequest("partner-1", "42", "ad")).first()?.id)
        assertEquals(listOf("c-1"), conversationDao.getAllConversations().map { it.conversationServerId })

        val partners = PartnerDao_Impl(database)
        assertEquals("Anna", partners.getPartner(ConversationRequest("c-1")).first()?.name)
        // InsertPartnerDAO returns the stored partner, including its database id.
        val stored = InsertPartnerDAO(partners).execute(PartnerModel("partner-2", name = "Ben"))
        // partner-2 is found through the item-keyed request even though no conversation exists for
        // item "1".
        assertEquals("Ben", partners.getPartner(ConversationRequest("partner-2", "1", "ad")).first()?.name)
        assertEquals(stored.id, partners.findById(stored.id).first()?.id)

        val users = UserDao_Impl(database)
        assertNull(users.getUser())
        // A user row is inserted directly first, so that UpdateUserDAO has an existing row to
        // update.
        database.openHelper.writableDatabase.execSQL("insert into user (id) values (1)")
        UpdateUserDAO(users).execute(UserModel(name = "Me", oldestPageHash = "page-7"))
        assertEquals("page-7", users.getUser()?.oldestPageHash)
    }

    @Test
    fun aCachedAttachmentWhoseFileIsGoneIsSavedAsIdleAndAnUnknownMessageGivesNull() = runBlocking {
        val conversationId = conversation()
        // The attachment claims to be cached (status 2), but its local path points at a file that
        // does not exist.
        val gone = AttachmentModel("file-1", "image/jpeg", remotePath = "https://files/1", localPath = "/missing/1.jpg", status = 2)
        val message = MessageModel(messageServerId = "m-1", conversation = conversationId, attachments = listOf(gone))
        messageDao.insert(message)
        val validate = ValidateAttachmentStatus(GetMessageDAO(messageDao), UpdateMessageDAO(messageDao, database.conversationDAO))

        // Validation finds the file missing and stores the attachment with status 4.
        validate.validateAttachments(messageDao.getByMessageId("m-1")!!)
        assertEquals(4, messageDao.getByMessageId("m-1")!!.attachments!!.single().status)
        // The copy with server id m-2 has no stored row, so validation returns null.
        assertNull(validate.validateAttachments(message.copy(messageServerId = "m-2")))
    }
}
