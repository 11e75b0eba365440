/*
 * Runs attachment uploads and downloads as coroutines on a shared scope, writing each stage's
 * status through AttachmentDao, and lets callers cancel them. Every public method returns at once
 * and does its database and network work inside scope.launch. Running jobs sit in two maps keyed
 * by attachment id, one per direction, each guarded by its own mutex. Entries are removed at the
 * end of a job's normal run, and the cancel paths look jobs up there to stop them and drop the
 * entry.
 */
package at.syrodor.chat.base.data.attachments

import at.syrodor.chat.base.database.dao.AttachmentDao
import at.syrodor.chat.base.database.dao.FailedMessageDao
import at.syrodor.chat.base.database.entities.AttachmentEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.FailureResult
import unnamed.SuccessResult

/**
 * The job maps and mutexes are passed in, so every holder of the same instances shares one
 * registry of running transfers.
 */
internal class AttachmentsRepository(
    private val attachmentDao: AttachmentDao,
    private val failedMessageDao: FailedMessageDao,
    private val uploadJobs: MutableMap<String, Job>,
    private val uploadMutex: Mutex,
    private val downloadJobs: MutableMap<String, Job>,
    private val downloadMutex: Mutex,
    private val scope: CoroutineScope,
    private val attachmentDownloader: AttachmentDownloader,
    private val uploaderRepository: AttachmentUploaderRepository,
) {
    fun resetStatuses() {
        scope.launch {
            // Downloads and uploads still marked as running were interrupted, so their statuses are reset.
            attachmentDao.updateStatus(
                oldStatus = AttachmentEntity.Status.INCOMING_DOWNLOADING,
                newStatus = AttachmentEntity.Status.INCOMING
            )

            // uploadAttachment sets LOCALLY_CREATED while an upload runs, so a row still in that
            // status never got a result written and is marked ERROR.
            attachmentDao.updateStatus(
                oldStatus = AttachmentEntity.Status.LOCALLY_CREATED,
                newStatus = AttachmentEntity.Status.ERROR
            )
        }
    }

    fun deleteAttachmentFromMessage(
        localMessageId: String,
        localId: String,
    ) {
        scope.launch {
            val attachment = attachmentDao.getById(localId) ?: return@launch
            // Only an attachment that is still uploading is touched; for any other status the
            // failed-message row below is kept as well.
            if (attachment.status != AttachmentEntity.Status.LOCALLY_CREATED) {
                return@launch
            }

            // Cancel the running upload job of this attachment, if any
            uploadMutex.withLock {
                val uploadJob = uploadJobs[attachment.id]
                uploadJob?.cancel()
                uploadJobs.remove(attachment.id)
            }

            // Removes the failed-message row linking this message and attachment; the attachment
            // row itself stays.
            failedMessageDao.deleteByMessageAndAttachment(localMessageId, localId)
        }
    }

    fun downloadAttachment(localId: String) {
        scope.launch {
            downloadMutex.withLock {
                // If there is already an active download job, do nothing
                if (downloadJobs[localId] != null) return@launch

                // The job is launched while the lock is held, and its own removal steps wait for
                // this same mutex, so the entry is always stored before it can be removed, even
                // when the job ends at once.
                downloadJobs[localId] = downloadAttachmentJob(localId)
            }
        }
    }

    /**
     * Marks the row INCOMING_DOWNLOADING, then writes INCOMING_DOWNLOADED with the returned uri on
     * success or INCOMING_ERROR on failure.
     */
    private fun downloadAttachmentJob(localId: String): Job = scope.launch {
        // A missing row also releases the map entry, as a missing link does below.
        val attachment = attachmentDao.getById(localId) ?: return@launch releaseDownload(localId)
        // A missing link ends the job, and its entry is removed from downloadJobs, so later
        // downloads of this id are allowed.
        val downloadLink = attachment.downloadLink ?: return@launch releaseDownload(localId)

        attachmentDao.update(attachment.copy(status = AttachmentEntity.Status.INCOMING_DOWNLOADING))

        val result = attachmentDownloader.download(attachment.fileName, downloadLink)

        when (result) {
            is SuccessResult -> {
                attachmentDao.update(
                    attachment.copy(uri = result.value, status = AttachmentEntity.Status.INCOMING_DOWNLOADED)
                )
            }

            is FailureResult -> {
                attachmentDao.update(attachment.copy(status = AttachmentEntity.Status.INCOMING_ERROR))
            }
        }

        // If the job is cancelled during a suspending step, this is not reached, and
        // stopDownloadAttachment removes the entry itself.
        downloadMutex.withLock {
            downloadJobs.remove(localId)
        }
    }

    private suspend fun releaseDownload(localId: String) {
        downloadMutex.withLock {
            downloadJobs.remove(localId)
        }
    }

    fun stopDownloadAttachment(
        localId: String,
    ) {
        scope.launch {
            val attachment = attachmentDao.getById(localId) ?: return@launch
            // Stopping applies only while a download is in progress; other statuses leave the row
            // and job alone.
            if (attachment.status != AttachmentEntity.Status.INCOMING_DOWNLOADING) {
                return@launch
            }

            downloadMutex.withLock {
                val downloadJob = downloadJobs[localId]
                downloadJob?.cancel()
                downloadJobs.remove(localId)
            }

            // Writes INCOMING_DOWNLOAD, which differs from the INCOMING that resetStatuses writes,
            // onto the row read before the cancel.
            attachmentDao.update(attachment.copy(status = AttachmentEntity.Status.INCOMING_DOWNLOAD))
        }
    }

    fun uploadAttachment(
        attachment: AttachmentEntity,
        receiverId: Long
    ) {
        scope.launch {
            // Already uploaded or no local file: nothing is sent and no job is registered.
            if (attachment.remoteId != null) return@launch
            if (attachment.uri == null) {
                return@launch
            }

            val customHeaders = mapOf("Receiver-ID" to receiverId.toString())
            uploadMutex.withLock {
                // This is the launched coroutine's own job, so deleteAttachmentFromMessage cancels
                // this very upload; unlike downloads, an existing entry for the id is overwritten,
                // not checked.
                uploadJobs[attachment.id] = coroutineContext[Job]!!
            }
            attachmentDao.update(attachment.copy(status = AttachmentEntity.Status.LOCALLY_CREATED))

            // IMAGE and DOCUMENT use separate uploader calls with the same arguments; any other
            // type throws here, after LOCALLY_CREATED was written and before the entry is removed.
            val result = when (attachment.type) {
                AttachmentEntity.Type.IMAGE -> {
                    uploaderRepository.uploadImage(
                        headers = customHeaders,
                        mimeType = attachment.mimeType,
                        fileName = attachment.fileName,
                        uri = attachment.uri,
                    )
                }

                AttachmentEntity.Type.DOCUMENT -> {
                    uploaderRepository.uploadDocument(
                        headers = customHeaders,
                        mimeType = attachment.mimeType,
                        fileName = attachment.fileName,
                        uri = attachment.uri,
                    )
                }

                else -> throw IllegalArgumentException("Unknown attachment type is not supported")
            }

            // A row carrying this remoteId is skipped by later uploadAttachment calls.
            if (result is SuccessResult) {
                attachmentDao.update(
                    attachment.copy(
                        remoteId = result.value.id,
                        downloadLink = result.value.downloadLink,
                        status = AttachmentEntity.Status.DELIVERED
                    )
                )
            }
            if (result is FailureResult) {
                attachmentDao.update(attachment.copy(status = AttachmentEntity.Status.ERROR))
            }

            uploadMutex.withLock {
                // The entry is removed even after a failure, so a retry is not blocked. It was
                // inserted before the status update above.
                uploadJobs.remove(attachment.id)
            }
        }
    }
}
