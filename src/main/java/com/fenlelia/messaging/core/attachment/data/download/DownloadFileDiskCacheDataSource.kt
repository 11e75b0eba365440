package com.fenlelia.messaging.core.attachment.data.download

import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.oblera.domain.messaging.attachment.download.FileManager
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Fetches files when they are on the device file system.
 */
internal class DownloadFileDiskCacheDataSource(
    cacheFileStorage: FileManager,
    private val updateMessageDao: UpdateMessageDAO,
    private val coroutineContext: CoroutineContext,
) {
    private val fileStorage: FileManager = cacheFileStorage

    /**
     * Fetches a [File] for [attachment] contained in [message], if it already has a downloaded file of it on the device.
     */
    suspend fun getFile(attachment: Attachment, message: MessageModel): File? = withContext(coroutineContext) {
        // The elvis covers both a null attachment list and a list with no attachment with this
        // id, so either case reports a miss.
        val attachmentModel = message.attachments?.firstOrNull { it.id == attachment.id } ?: return@withContext null

        // Without a remote path and a content type there is no key to look the file up in storage,
        // so the method reports a miss.
        val name = attachmentModel.remotePath ?: return@withContext null
        val contentType = attachmentModel.contentType ?: return@withContext null

        return@withContext try {
            val file = fileStorage.getFile(name, contentType)
            if (file != null) {
                if (file.exists()) {
                    // The message is saved only after the found file is set on its attachment, so
                    // the stored message points at the cached copy.
                    attachmentModel.configureFile(file)
                    updateMessageDao.updateMessage(message)

                    file
                } else {
                    /* The file is not in the disk cache */
                    null
                }
            } else {
                null
            }
        } catch (exception: IOException) {
            // Timber.tag applies only to the next log call, so it must come right before Timber.e.
            Timber.tag("MESSAGING_TAG")
            Timber.e(exception, "fetchFile (...) IOException")
            null
        }
    }

    /**
     * Copies the [attachment] file into the disk cache if it is not there yet and marks the attachment as completed.
     */
    suspend fun populate(attachment: Attachment, message: MessageModel): Unit = withContext(coroutineContext) {
        val attachmentModel = message.attachments?.firstOrNull { it.id == attachment.id } ?: return@withContext

        val name = attachmentModel.remotePath ?: return@withContext
        val contentType = attachmentModel.contentType ?: return@withContext

        try {
            if (!fileStorage.exist(name, contentType)) {
                // When no local file can be obtained nothing is saved, yet the attachment status
                // below is still updated.
                attachment.orGenerateFile?.let { fileSystemFile ->
                    fileStorage.save(name, contentType, fileSystemFile.inputStream())
                }
            }

            // The status is set and saved even when the file was already cached, so repeated calls
            // leave the same state.
            attachmentModel.status = 2
            updateMessageDao.updateMessage(message)
        } catch (exception: IOException) {
            Timber.tag("MESSAGING_TAG")
            Timber.e(exception, "populate (...) IOException")
        }
    }
}
