package at.syrodor.kufar.messaging.base.data.attachments

import at.syrodor.kufar.messaging.base.database.entities.AttachmentEntity.Status
import kotlinx.coroutines.sync.withLock
import result.ErrorResult
import result.RequestSuccess

/**
 * Marks INCOMING_DOWNLOADING before fetching, then records the file uri on success or
 * INCOMING_ERROR on failure.
 */
internal suspend fun AttachmentsRepository.downloadAttachmentJob(localId: String) {
    val attachment = attachmentDao.getById(localId) ?: return
    // An attachment without a download link throws here, before any status change.
    val downloadLink = attachment.downloadLink ?: throw IllegalStateException("Download link must be not null")
    attachmentDao.update(attachment.copy(status = Status.INCOMING_DOWNLOADING))
    val result = downloader.downloadDocument(downloadLink, attachment.fileName)
    if (result is RequestSuccess) {
        attachmentDao.update(
            attachment.copy(
                uri = result.data,
                status = Status.INCOMING_DOWNLOADED
            )
        )
    }
    if (result is ErrorResult) {
        attachmentDao.update(attachment.copy(status = Status.INCOMING_ERROR))
    }
    // Removing the job entry lets a later call to downloadAttachment start a new download.
    downloadMutex.withLock {
        downloadJobs.remove(localId)
    }
}
