/*
 * Exposes MessageDao.deleteAll as a function value returning its Int.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

internal object DeleteAllMessagesCount : (MessageDao) -> Int {

    override operator fun invoke(dao: MessageDao): Int = dao.deleteAll()
}
