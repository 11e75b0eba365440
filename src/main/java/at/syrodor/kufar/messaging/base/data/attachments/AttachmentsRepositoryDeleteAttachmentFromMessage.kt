/*
 * Drops a still-uploading attachment from its message, cancelling its upload job first.
 */
package at.syrodor.kufar.messaging.base.data.attachments

import at.syrodor.kufar.messaging.base.database.entities.AttachmentEntity.Status
import kotlinx.coroutines.sync.withLock

internal suspend fun AttachmentsRepository.deleteAttachmentFromMessage(localMessageId: String, localId: String) {
    val attachment = attachmentDao.getById(localId) ?: return
    // Any status other than LOCALLY_CREATED, like a missing row, returns without cancelling or
    // deleting anything.
    if (attachment.status != Status.LOCALLY_CREATED) return
    uploadMutex.withLock {
        uploadJobs[attachment.id]?.cancel()
        uploadJobs.remove(attachment.id)
    }

    failedMessageDao.delete(localMessageId, localId)
}
