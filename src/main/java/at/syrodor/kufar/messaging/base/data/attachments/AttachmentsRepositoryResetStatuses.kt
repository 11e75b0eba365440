/*
 * Rewrites the stored status of attachments stuck mid-transfer, without touching any job:
 * INCOMING_DOWNLOADING rows become INCOMING and LOCALLY_CREATED rows become ERROR.
 */
package at.syrodor.kufar.messaging.base.data.attachments

import at.syrodor.kufar.messaging.base.database.entities.AttachmentEntity.Status

internal suspend fun AttachmentsRepository.resetStatuses() {
    attachmentDao.updateStatus(
        oldStatus = Status.INCOMING_DOWNLOADING,
        newStatus = Status.INCOMING
    )
    attachmentDao.updateStatus(
        oldStatus = Status.LOCALLY_CREATED,
        newStatus = Status.ERROR
    )
}
