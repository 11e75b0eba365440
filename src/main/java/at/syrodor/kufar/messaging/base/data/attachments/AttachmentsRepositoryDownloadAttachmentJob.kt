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
    val attachment = attachmentDao.getById(localId) ?: return releaseDownload(localId)
    // An attachment without a download link ends the job here, before any status change, and its
    // entry is removed so a later download of this id is allowed.
    val downloadLink = attachment.downloadLink ?: return releaseDownload(localId)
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

private suspend fun AttachmentsRepository.releaseDownload(localId: String) {
    downloadMutex.withLock {
        downloadJobs.remove(localId)
    }
}
