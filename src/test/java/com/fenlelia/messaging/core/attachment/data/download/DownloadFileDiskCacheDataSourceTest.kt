/*
 * A Robolectric test runs DownloadFileDiskCacheDataSource against an in-memory Room
 * MessagingDatabase and a FileManager fake that stores files in a temporary directory. The test
 * stores a partner, a conversation and a message with one attachment, then sees a cache miss.
 * Populating the cache with a downloaded file copies it into the directory and moves the
 * attachment's status from 1 to 2, after which the lookup finds the copy. Each test ends with
 * @After closing the database and deleting the directory.
 */
package com.fenlelia.messaging.core.attachment.data.download

import androidx.room.Room
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessageDao_Impl
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.oblera.domain.messaging.attachment.download.FileManager
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel
import java.io.File
import java.io.InputStream
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadFileDiskCacheDataSourceTest {
    /**
     * Main-thread queries are allowed because runBlocking runs the DAO calls on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MessagingDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    /**
     * A fresh temporary directory is created per test instance and is removed in close().
     */
    private val directory = Files.createTempDirectory("cache").toFile()

    // Files named by remote path in one directory
    private val files = object : FileManager {
        override fun clear() = directory.deleteRecursively()
        override fun closeSession() {}
        override fun exist(remotePath: String, contentType: String) = File(directory, remotePath).exists()
        override fun getFile(remotePath: String, contentType: String) = File(directory, remotePath)
        // Returns the file unchanged, so renaming never changes where it lives.
        override fun rename(file: File?, remotePath: String, contentType: String) = file
        // Copies the whole stream into the file named by the remote path; the content type plays
        // no part.
        override fun save(remotePath: String, contentType: String, inputStream: InputStream) =
            File(directory, remotePath).also { it.writeBytes(inputStream.readBytes()) }
    }

    @After
    fun close() {
        database.close()
        directory.deleteRecursively()
    }

    @Test
    fun aDownloadedFileIsCachedAndMarksItsAttachmentDownloadedThenIsFoundInTheCache() = runBlocking {
        val partnerId = database.partnerDAO.insertPartner(PartnerModel("partner-1"))
        val conversationId = database.conversationDAO.insertConversation(ConversationModel(partnerId = partnerId, itemId = "1", itemType = "ad"))
        val messages = MessageDao_Impl(database)
        // The attachment starts at status 1, and its remote path "photo-1" becomes the file name
        // in the cache directory.
        val attachment = AttachmentModel("file-1", "image/jpeg", remotePath = "photo-1", status = 1)
        // Reloading by the inserted row id gives the message as stored, with its database id,
        // which the later status check reads by.
        val message = messages.getById(messages.insert(MessageModel(conversation = conversationId, attachments = listOf(attachment))))!!
        val cache = DownloadFileDiskCacheDataSource(files, UpdateMessageDAO(messages, database.conversationDAO), Dispatchers.IO)
        val downloaded = File.createTempFile("download", ".jpg").apply { writeText("jpeg") }

        // Nothing has been saved yet, so the lookup misses.
        assertNull(cache.getFile(attachment, message))
        // The populating model carries only the id and the downloaded file. The copy still lands
        // under "photo-1", the remote path of the stored attachment with the same id.
        cache.populate(AttachmentModel("file-1", downloaded), message)

        assertEquals("jpeg", File(directory, "photo-1").readText())
        // Populating rewrites the stored attachment's status to 2.
        assertEquals(2, messages.getById(message.id)!!.attachments!!.single().status)
        assertEquals(File(directory, "photo-1"), cache.getFile(attachment, message))
        downloaded.delete()
        // runBlocking would otherwise return the Boolean from delete(), while a JUnit 4 test
        // method has to return void.
        Unit
    }
}
