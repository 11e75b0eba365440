/*
 * Serves attachment files already stored on disk, answering before any network source. fetchFile
 * emits the message with its matching attachment when the file exists locally and no forced
 * download is asked for. Otherwise it completes empty, so a caller can move on to another source.
 * populate copies an attachment's generated file into the FileManager's storage. Both methods
 * write the changed message back through the DAO's executeAtomic.
 */
package com.oblera.domain.messaging.attachment.download

import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Attachment
import io.reactivex.Observable
import timber.log.Timber
import java.io.FileInputStream
import java.io.IOException

class DownloadFileDiskCacheDataSource(
    private val fileManager: FileManager,
    private val updateMessageDAO: UpdateMessageDAO
) : DownloadFileDataSource {


    override fun fetchFile(
        userId: String,
        attachment: Attachment,
        message: MessageModel,
        forceDownload: Boolean
    ): Observable<Pair<MessageModel, Attachment>> {
        message.attachments?.let {
            // A message that holds no attachment with this id is a miss too.
            val messageAttachmentTarget =
                it.firstOrNull { messageAttachment -> messageAttachment.id == attachment.id }
                    ?: return Observable.empty<Pair<MessageModel, Attachment>>()
            val file = try {
                // A forced download skips the disk lookup entirely, so the result is an empty
                // Observable.
                if (!forceDownload) {
                    // A path can be built only when both remotePath and contentType are set; if
                    // either is null, the lookup is a miss.
                    val fileTarget = messageAttachmentTarget.remotePath?.let { remotePath ->
                        messageAttachmentTarget.contentType?.let { contentType ->
                            fileManager.getFile(
                                remotePath, contentType
                            )
                        }
                    }
                    if (fileTarget != null && fileTarget.exists()) {
                        // The found file is set on the message's own attachment, and the message
                        // is saved before emitting, so the emitted pair carries that instance
                        // rather than the argument.
                        messageAttachmentTarget.configureFile(fileTarget)
                        updateMessage(message)
                        Observable.just<Pair<MessageModel, Attachment>>(Pair(message, messageAttachmentTarget))
                    } else null
                } else null
            } catch (ex: IOException) {
                // An IOException from getFile is logged and counted as a miss, not passed on as an
                // error.
                Timber.tag(TAG).e(ex, "fetchFile (...) IOException")
                null
            }
            return file ?: Observable.empty<Pair<MessageModel, Attachment>>()
        }
        // A message whose attachment list is null also gives an empty result.
        return Observable.empty<Pair<MessageModel, Attachment>>()
    }

    /**
     * Unlike fetchFile, this reads remotePath and contentType from the argument, while the status
     * change lands on the message's own matching attachment, if it has one.
     */
    override fun populate(message: MessageModel, attachment: Attachment) {
        val messageAttachmentTarget =
            message.attachments?.firstOrNull { messageAttachment -> messageAttachment.id == attachment.id }
        try {
            attachment.remotePath?.let { remotePath ->
                attachment.contentType?.let { contentType ->
                    if (!fileManager.exist(remotePath, contentType)) {
                        // The copy happens only when no file exists yet for this path and type; if
                        // orGenerateFile is null, nothing is saved, but the status and message are
                        // still updated.
                        attachment.orGenerateFile?.let {
                            fileManager.save(
                                remotePath, contentType,
                                FileInputStream(it)
                            )
                        }
                    }
                    // This step runs even when the file already existed or nothing was copied; it
                    // is skipped only when remotePath or contentType is null or an IOException is
                    // thrown first.
                    messageAttachmentTarget?.status = 2
                    updateMessage(message = message)
                }
            }

        } catch (ex: IOException) {
            Timber.tag(TAG).e(ex, "populate (...) IOException")
        }
    }


    private fun updateMessage(message: MessageModel) {
        updateMessageDAO.executeAtomic(message)
    }

    companion object {
        private const val TAG = "MESSAGING_TAG"
    }
}
