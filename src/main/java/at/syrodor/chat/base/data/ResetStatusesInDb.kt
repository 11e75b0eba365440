/*
 * Asks messageDao to move messages in ERROR status back to LOCALLY_CREATED.
 */
package at.syrodor.chat.base.data

import at.syrodor.chat.base.database.entities.MessageEntity

internal suspend fun MessagesRepository.resetStatusesInDb() {
    messageDao.updateStatusByStatus(
        oldStatus = MessageEntity.Status.ERROR,
        newStatus = MessageEntity.Status.LOCALLY_CREATED,
    )
}
