/*
 * Deletes the failed-message record keyed by localId through failedMessageDao.
 */
package at.syrodor.chat.base.data

internal suspend fun MessagesRepository.deleteFailedMessageInDao(localId: String) {
    failedMessageDao.delete(localId)
}
