package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

import messagedao.MessageDAO

/**
 * Passed as a function value so callers can run a delete inside a DAO scope and get back the row
 * count.
 */
internal object DeleteAllMessagesCount : (MessageDAO) -> Int {

    override operator fun invoke(dao: MessageDAO): Int = dao.deleteAll()
}
