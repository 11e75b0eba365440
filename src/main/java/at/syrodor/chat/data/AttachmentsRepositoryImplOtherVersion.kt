/*
 * Downloads and uploads chat attachments and keeps each attachment's stored status in step with
 * the work. A download runs once per attachment id as a coroutine in the injected scope. Callers
 * asking for the same id at the same time share one Deferred from deferredDownloads, and the mutex
 * guards every access to that map. Status moves to INCOMING_DOWNLOADING while fetching, then to
 * INCOMING_DOWNLOADED with the saved local path on success. It goes back to INCOMING_DOWNLOAD on
 * failure or cancellation. Uploads compress each pending attachment, send it as multipart form
 * data and keep only the successful responses.
 */
package at.syrodor.chat.data

import android.content.ContentResolver
import android.net.Uri
import at.syrodor.chat.base.backend.rest.ChatRestApi
import at.syrodor.chat.base.database.dao.AttachmentDao
import at.syrodor.chat.base.database.entities.AttachmentEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AttachmentFileStorage
import unnamed.AttachmentsRepository
import at.syrodor.chat.data.internal.ChatImageCompressor
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.CrashReporter
import unnamed.NetworkCallExecutor
import unnamed.ScopeContexts
import unnamed.SessionHelper
import unnamed.ThrowableMapper

internal class AttachmentsRepositoryImpl(
    private val attachmentDao: AttachmentDao,
    private val contentResolver: ContentResolver,
    private val imageCompressor: ChatImageCompressor,
    private val chatRestApi: ChatRestApi,
    private val fileStorage: AttachmentFileStorage,
    private val networkCallExecutor: NetworkCallExecutor,
    private val resultFactory: ThrowableMapper,
    private val dispatcher: ScopeContexts,
    private val coroutineScopeProvider: SessionHelper,
    private val scope: CoroutineScope,
) : AttachmentsRepository {

    // Running downloads keyed by attachment id, guarded by downloadMutex
    private val deferredDownloads = LinkedHashMap<String, Deferred<ConnectResult2<String>>>()
    /**
     * Held only while the map is read or changed, never while a download runs, so waiting on one
     * id does not block other ids.
     */
    private val downloadMutex = Mutex()

    override suspend fun cancelDownload(
        attachmentId: String,
    ) {
        // The block returns the removed Deferred, or null when none is running. Cancelling it
        // sends runDownload into its cancellation branch, which finds no entry and resets the
        // status.
        downloadMutex.withLock {
            deferredDownloads.remove(attachmentId)
        }?.cancel() ?: run {
            // No running download: reset an attachment left in the downloading state
            try {
                val entity = attachmentDao.getAttachment(attachmentId)
                // Only an attachment stuck in the downloading state with no running job is reset,
                // so it can be downloaded again.
                if (entity?.status == AttachmentEntity.Status.INCOMING_DOWNLOADING) {
                    CrashReporter.report(IllegalStateException("Resetting stale downloading attachment ${entity.name}"))
                    attachmentDao.insertAttachment(entity.copy(status = AttachmentEntity.Status.INCOMING_DOWNLOAD))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                resultFactory.map(e)
            }
        }
    }

    override suspend fun downloadAttachment(attachmentId: String): ConnectResult2<String> {
        val deferred = downloadMutex.withLock {
            // getOrPut makes a second caller for the same id reuse the running Deferred instead of
            // starting another fetch. The coroutine lives in the injected scope, so cancelling one
            // awaiting caller does not stop the download.
            deferredDownloads.getOrPut(attachmentId) {
                scope.async {
                    runDownload(attachmentId)
                }
            }
        }

        // Awaited outside the lock so other ids can start or cancel meanwhile.
        return deferred.await()
    }

    private suspend fun runDownload(attachmentId: String): ConnectResult2<String> =
        try {
            performDownload(attachmentId)
        } catch (e: CancellationException) {
            // The Job of an async coroutine is the Deferred stored in the map. The status is reset
            // only when the entry was removed or is still this one, so a newer download for the
            // same id is not set back.
            val job = currentCoroutineContext()[Job]
            // NonCancellable lets the lock and database write run even though this coroutine is
            // already cancelled.
            withContext(NonCancellable) {
                downloadMutex.withLock {
                    val current = deferredDownloads[attachmentId]
                    if (current == null || current === job) {
                        updateAttachmentStatus(arrayOf(attachmentId), AttachmentEntity.Status.INCOMING_DOWNLOAD)
                    }
                }
            }
            throw e
        } catch (e: Exception) {
            // Other failures reset the status so a retry is possible, and return a mapped error
            // instead of throwing.
            updateAttachmentStatus(arrayOf(attachmentId), AttachmentEntity.Status.INCOMING_DOWNLOAD)
            resultFactory.map(e)
        } finally {
            // Removes the entry only if it still belongs to this job. downloadAttachment holds the
            // mutex while storing the Deferred, so this block cannot run before the entry exists.
            val job = currentCoroutineContext()[Job]
            withContext(NonCancellable) {
                downloadMutex.withLock {
                    if (deferredDownloads[attachmentId] === job) {
                        deferredDownloads.remove(attachmentId)
                    }
                }
            }
        }

    private suspend fun performDownload(attachmentId: String): ConnectResult2<String> =
        withContext(dispatcher.io) {
            // A missing row returns an error without touching any status.
            val attachmentEntity = attachmentDao.getAttachment(attachmentId)
                ?: return@withContext resultFactory.map(IllegalStateException("Attachment not found: $attachmentId"))

            updateAttachmentStatus(arrayOf(attachmentId), AttachmentEntity.Status.INCOMING_DOWNLOADING)

            // The downloaded body is written through fileStorage, and the path it returns becomes
            // the entity's localUrl.
            val localUrl = fileStorage.save(attachmentEntity, chatRestApi.downloadAttachment(attachmentId))
            attachmentDao.insertAttachment(
                attachmentEntity.copy(
                    status = AttachmentEntity.Status.INCOMING_DOWNLOADED,
                    localUrl = localUrl,
                )
            )
            ConnectSuccess(localUrl)
        }

    override suspend fun updateAttachmentStatus(
        messageIds: Array<String>,
        status: AttachmentEntity.Status,
    ) =
        try {
            // Returns ConnectSuccess(Unit) or a mapped error instead of throwing, except for
            // cancellation.
            attachmentDao.updateStatus(messageIds.toList(), status)
            ConnectSuccess(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            resultFactory.map(e)
        }

    override suspend fun uploadAttachments(
        query: String,
        chatId: Long,
    ): ConnectResult2<List<MessageAttachment>> =
        withContext(dispatcher.io) {
            // Failed uploads are dropped, and the overall result is still a success: three pending
            // attachments with one failure give a list of two.
            val uploaded = attachmentDao.getAttachmentsToUpload(query, chatId).mapNotNull { attachment ->
                when (val result = uploadImage(emptyMap(), attachment.mimeType, attachment.name, Uri.parse(attachment.localUrl))) {
                    is ConnectSuccess -> result.data.toMessageAttachment()
                    else -> null
                }
            }
            ConnectSuccess(uploaded)
        }

    private suspend fun uploadImage(
        formBody: Map<String, String>,
        mediaType: String,
        queryName: String,
        uri: Uri,
    ): ConnectResult2<ChatMessageResponseDTO> {
        // Compression errors return early with a message naming the file and MIME type.
        val fileBytes = try {
            imageCompressor.compress(uri)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return resultFactory.mapWithMessage(e, "Image compression failed for $queryName (mimeType:$mediaType)")
        }
        val requestBody = try {
            // An unparsable MIME type gives a null media type, so the body is sent with no content
            // type.
            fileBytes.toRequestBody(mediaType.toMediaTypeOrNull())
        } catch (e: Exception) {
            return resultFactory.mapWithMessage(e, "Image compression failed for $queryName (mimeType:$mediaType)")
        }
        // The bytes go in the form field "file", with the attachment name as the file name.
        val requestBody2 = MultipartBody.Part.createFormData("file", queryName, requestBody)
        return networkCallExecutor.makeApiCall {
            chatRestApi.uploadImage(formBody, requestBody2)
        }
    }
}
