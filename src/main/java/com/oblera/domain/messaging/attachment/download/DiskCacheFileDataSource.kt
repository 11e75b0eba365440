/*
 * Serves attachment files from a local cache through FileManager and keeps the stored message in
 * step through UpdateMessageDAO. fetchFile looks up the cached file by the attachment's remote
 * path and content type, sets it on the attachment, persists the message and emits it once. In
 * every other case it completes without emitting, so a caller can fall back to another source.
 * populate copies a message's own local file into the cache when no matching cached file exists,
 * then persists the message.
 */
package com.oblera.domain.messaging.attachment.download

import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.model.MessageWithAttachment

import java.io.FileInputStream
import java.io.IOException

import io.reactivex.Observable

import timber.log.Timber

/**
 * Class implementation for disk cache data source.
 */

class DiskCacheFileDataSource internal constructor(
    private val fileManager: FileManager,
    private val updateMessageDAO: UpdateMessageDAO) : FileDataSource {

    private fun updateMessage(message: MessageWithAttachment) {
        updateMessageDAO.executeAtomic(message)
    }

    /**
     * Completes empty, never with an error, when skipDiskCache is set, there is no attachment, no
     * cached file exists, or an IOException is caught; a null remotePath or contentType still
     * throws through the !! calls.
     */
    override fun fetchFile(userId: String, message: MessageWithAttachment, skipDiskCache: Boolean): Observable<MessageWithAttachment> {
        if (!skipDiskCache && message.hasAttachment()) {
            val attachment = message.attachment!!
            try {
                val remotePath = attachment.remotePath!!
                val contentType = attachment.contentType!!
                val file = fileManager.getFile(remotePath, contentType)

                if (file != null && file.exists()) {

                    attachment.configureFile(file)
                    updateMessage(message)
                    return Observable.just(message)
                }
            } catch (e: IOException) {
                Timber.e(e, "fetchFile (...) IOException")
            }

        }
        return Observable.empty()
    }

    override fun populate(message: MessageWithAttachment) {
        if (message.hasAttachment()) {
            val attachment = message.attachment!!
            val remotePath = attachment.remotePath!!
            val contentType = attachment.contentType!!
            try {
                val matchingFileExists = fileManager.exist(remotePath, contentType)

                // If the cache already holds a matching file, or the message has no local file to
                // copy, only the message is saved.
                if (matchingFileExists || !message.hasFile()) {
                    updateMessage(message)
                    return
                }

                assert(message.file != null)
                val file = message.file!!

                // The message is persisted only after the copy succeeds; an IOException from exist
                // or save skips the save and is only logged.
                fileManager.save(remotePath, contentType, FileInputStream(file))
                updateMessage(message)
            } catch (e: IOException) {
                Timber.e(e, "populate (...) IOException")
            }

        }
    }

}
