/*
 * Downloads and uploads chat attachments, keeping their status rows in the attachment DAO in step
 * with each transfer. Downloads are shared per attachment local ID. downloadAttachment starts at
 * most one coroutine per ID in the injected scope and stores its Deferred in a mutex-guarded map.
 * runDownload clears that entry when the run ends and resets the status after a cancellation,
 * while performDownload does the DAO, network and file work on the dispatcher. Uploads run one
 * after another per message, sending compressed image bytes or raw content bytes, chosen by
 * attachment type, as multipart. Errors travel as ConnectResult2 values, and cancellation is
 * rethrown rather than turned into a failure.
 */
package at.syrodor.chat.data

import android.content.ContentResolver
import android.net.Uri
import at.syrodor.chat.base.backend.rest.ChatRestApi
import at.syrodor.chat.base.database.dao.AttachmentDao
import at.syrodor.chat.base.database.entities.AttachmentEntity.Status
import at.syrodor.chat.base.database.entities.AttachmentEntity.Type
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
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
import unnamed.AttachmentUploadResponseDto
import unnamed.ChatLinksRepository
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorReporter
import unnamed.FailureResult2
import unnamed.FileStorage
import unnamed.NetworkCallExecutor
import unnamed.ResultFactory

class AttachmentsRepositoryImpl(
    private val attachmentDao: AttachmentDao,
    private val contentResolver: ContentResolver,
    private val imageCompressor: ImageCompressorWrapper,
    private val chatRestApi: ChatRestApi,
    private val chatLinksRepository: ChatLinksRepository,
    private val networkCallExecutor: NetworkCallExecutor,
    private val resultFactory: ResultFactory,
    private val dispatcher: CoroutineDispatcher,
    private val fileStorage: FileStorage,
    private val scope: CoroutineScope
) {
    /**
     * Holds the in-flight download for each attachment local ID; every read and write goes through
     * downloadMutex, because callers, cancelDownload and the runs themselves touch it
     * concurrently.
     */
    private val deferredDownloads = mutableMapOf<String, Deferred<ConnectResult2<*>>>()
    private val downloadMutex = Mutex()

    suspend fun cancelDownload(attachmentLocalId: String) {
        // Removing under the lock and cancelling outside it means the cancelled run later finds no
        // entry, so its catch block still resets the status and its finally block removes nothing.
        // An unknown ID cancels nothing.
        downloadMutex.withLock { deferredDownloads.remove(attachmentLocalId) }?.cancel()
    }

    suspend fun downloadAttachment(attachmentLocalId: String): ConnectResult2<*> {
        // A running download for the same attachment is shared instead of started twice
        val deferred = downloadMutex.withLock {
            deferredDownloads.getOrPut(attachmentLocalId) {
                // The run lives in the repository's scope, not the caller's, so a caller that
                // stops awaiting does not cancel it for other callers still waiting on the same
                // Deferred.
                scope.async { runDownload(attachmentLocalId) }
            }
        }
        // If the shared run is cancelled, await throws CancellationException to every caller
        // waiting on it.
        return deferred.await()
    }

    private suspend fun runDownload(attachmentLocalId: String): ConnectResult2<*> {
        try {
            return performDownload(attachmentLocalId)
        } catch (e: CancellationException) {
            // Inside the async coroutine this Job is the same object as the Deferred stored in the
            // map, which is what makes the identity checks below work.
            val job = currentCoroutineContext()[Job]
            // Reset the attachment so that it can be downloaded again, unless a newer run for it
            // has already started
            withContext(NonCancellable) {
                downloadMutex.withLock {
                    val current = deferredDownloads[attachmentLocalId]
                    // A null entry means cancelDownload already removed this run. A different
                    // entry means a newer download for this ID has started and owns the status, so
                    // the row is left alone.
                    if (current == null || current === job) {
                        // Resets the row to INCOMING_DOWNLOAD so it can be downloaded again. A
                        // failing DAO call is caught here and its result dropped, so the original
                        // cancellation is still the exception rethrown.
                        try {
                            ConnectSuccess(
                                attachmentDao.getByLocalId(attachmentLocalId)?.let {
                                    attachmentDao.update(it.copy(status = Status.INCOMING_DOWNLOAD))
                                }
                            )
                        } catch (cancellation: CancellationException) {
                            throw cancellation
                        } catch (exception: Exception) {
                            resultFactory.fromException(exception)
                        }
                    }
                }
            }
            throw e
        } finally {
            val job = currentCoroutineContext()[Job]
            withContext(NonCancellable) {
                // Runs even when cancelled, so this run's entry is dropped once the download ends
                // and a later call starts a fresh download instead of reusing a finished result.
                downloadMutex.withLock {
                    // Example: cancelDownload removes this run and a new call stores run B before
                    // this block runs. The entry is then B, not this job, so B's entry stays.
                    if (deferredDownloads[attachmentLocalId] === job) deferredDownloads.remove(attachmentLocalId)
                }
            }
        }
    }

    private suspend fun performDownload(attachmentLocalId: String): ConnectResult2<*> =
        withContext(dispatcher) {
            try {
                val attachment = attachmentDao.getByLocalId(attachmentLocalId)
                    ?: return@withContext resultFactory.failure("Attachment not found in database")
                // A row already marked INCOMING_DOWNLOADING means an earlier run never reached a
                // final status. It is reported and then downloaded again anyway.
                if (attachment.status == Status.INCOMING_DOWNLOADING) {
                    ErrorReporter.report(IllegalStateException("Re-downloading stale downloading attachment ${attachment.id}"))
                }
                val link = attachment.downloadLink
                if (link == null) {
                    attachmentDao.update(attachment.copy(status = Status.INCOMING_ERROR))
                    return@withContext resultFactory.failure("Missing downloadLink for attachment with ID: ${attachment.id}")
                }
                // Set before the network call, so a cancellation from here on leaves a status that
                // runDownload's catch resets.
                attachmentDao.update(attachment.copy(status = Status.INCOMING_DOWNLOADING))
                val downloadResult = networkCallExecutor.makeApiCall { chatRestApi.download(link).byteStream() }
                // use closes the network stream once fileStorage.save returns or throws.
                val fileResult = when (downloadResult) {
                    is ConnectSuccess -> downloadResult.value.use { fileStorage.save(attachment.fileName, it) }
                    is FailureResult2 -> downloadResult
                }
                val uriResult = when (fileResult) {
                    is ConnectSuccess -> ConnectSuccess(Uri.fromFile(fileResult.value))
                    is FailureResult2 -> fileResult
                }
                // A failure at any step of the chain, network or storage, ends as INCOMING_ERROR.
                // Success stores the saved file's URI together with INCOMING_DOWNLOADED.
                val updatedAttachment = when (uriResult) {
                    is ConnectSuccess -> attachment.copy(localUri = uriResult.value, status = Status.INCOMING_DOWNLOADED)
                    is FailureResult2 -> attachment.copy(status = Status.INCOMING_ERROR)
                }
                attachmentDao.update(updatedAttachment)
                uriResult.toUnitResult()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                resultFactory.fromException(e)
            }
        }

    /**
     * IDs are updated one at a time with no error handling here, so a throwing DAO call skips the
     * remaining IDs. An empty list does nothing.
     */
    suspend fun updateAttachmentStatus(ids: List<String>, status: Status) {
        ids.forEach { attachmentDao.updateStatus(it, status) }
    }

    suspend fun uploadAttachments(messageLocalId: String, receiverId: Long): ConnectResult2<*> =
        withContext(dispatcher) {
            val attachmentsResult = try {
                ConnectSuccess(
                    attachmentDao.getAll(messageLocalId)
                        .filter { it.status == Status.LOCALLY_CREATED || it.status == Status.ERROR }
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                resultFactory.fromException(e)
            }
            val attachments = when (attachmentsResult) {
                is ConnectSuccess -> attachmentsResult.value
                is FailureResult2 -> return@withContext attachmentsResult
            }
            val headers = mapOf("Receiver-ID" to receiverId.toString())
            for (attachment in attachments) {
                val uri =
                    attachment.localUri ?: return@withContext resultFactory.failure("Attachment has no local URI")
                val uploadResult = when (attachment.type) {
                    Type.IMAGE -> uploadImage(headers, attachment.mimeType, attachment.fileName, uri)
                    Type.DOCUMENT, Type.UNKNOWN -> uploadDocument(headers, attachment.mimeType, attachment.fileName, uri)
                }
                val updateResult = try {
                    // The row changes only on upload success, taking the server's ID and download
                    // link; after a failed upload the row keeps its old status.
                    if (uploadResult is ConnectSuccess) {
                        attachmentDao.update(
                            attachment.copy(
                                id = uploadResult.value.id,
                                status = Status.DELIVERED,
                                downloadLink = uploadResult.value.downloadLink
                            )
                        )
                    }
                    ConnectSuccess(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    resultFactory.fromException(e)
                }
                // A DAO failure is returned before the upload result, and either failure stops the
                // loop. Example: with three pending attachments where the second upload fails, the
                // first becomes DELIVERED, the second's failure is returned and the third is never
                // tried; both of those still match the filter on the next call.
                if (updateResult is FailureResult2) return@withContext updateResult
                if (uploadResult is FailureResult2) return@withContext uploadResult
            }
            ConnectSuccess(Unit)
        }

    private suspend fun uploadImage(
        headers: Map<String, String>,
        mimeType: String,
        fileName: String,
        uri: Uri
    ): ConnectResult2<AttachmentUploadResponseDto> {
        // Compressed bytes are sent instead of the original file. Compression errors other than
        // cancellation become a failure naming the file.
        val bytes = try {
            imageCompressor.compress(uri)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return resultFactory.failureWithCause(e, "Failed to compress image $fileName")
        }
        // The part is named file. A MIME type that does not parse gives a null media type, so the
        // body is sent without a content type.
        val body = MultipartBody.Part.createFormData("file", fileName, bytes.toRequestBody(mimeType.toMediaTypeOrNull()))
        return networkCallExecutor.makeApiCall {
            chatRestApi.uploadImage(chatLinksRepository.getChatUploaderImagesUrl(), headers, body)
        }
    }

    private suspend fun uploadDocument(
        headers: Map<String, String>,
        mimeType: String,
        fileName: String,
        uri: Uri
    ): ConnectResult2<AttachmentUploadResponseDto> {
        val bytes = try {
            // openInputStream returns null when the provider cannot open the URI. That null falls
            // through to the elvis below, while thrown errors take the catch.
            contentResolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: Exception) {
            return resultFactory.failureWithCause(e, "Failed to read file $fileName")
        } ?: return resultFactory.failure("Could not open input stream for $fileName")
        val body = MultipartBody.Part.createFormData("file", fileName, bytes.toRequestBody(mimeType.toMediaTypeOrNull()))
        return networkCallExecutor.makeApiCall {
            chatRestApi.uploadDocument(chatLinksRepository.getChatUploaderObjectsUrl(), headers, body)
        }
    }
}
