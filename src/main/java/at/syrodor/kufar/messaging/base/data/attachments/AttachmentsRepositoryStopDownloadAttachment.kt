/*
 * Cancels an attachment's running download and returns it to INCOMING_DOWNLOAD.
 */
package at.syrodor.kufar.messaging.base.data.attachments

import at.syrodor.kufar.messaging.base.database.entities.AttachmentEntity.Status
import kotlinx.coroutines.sync.withLock

internal suspend fun AttachmentsRepository.stopDownloadAttachment(localId: String) {
    val attachment = attachmentDao.getById(localId) ?: return
    // Only an attachment currently marked INCOMING_DOWNLOADING is stopped; others, and missing
    // rows, are left as they are.
    if (attachment.status != Status.INCOMING_DOWNLOADING) return
    downloadMutex.withLock {
        downloadJobs[localId]?.cancel()
        downloadJobs.remove(localId)
    }
    attachmentDao.update(attachment.copy(status = Status.INCOMING_DOWNLOAD))
}
