/*
 * Deletes a message by id; true when any row was removed.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

class DeleteMessageDAO(
    private val messageDao: MessageDao
) {

    suspend fun execute(id: Long) = messageDao.deleteById(id) > 0
}
