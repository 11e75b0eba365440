package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

/**
 * Empties the conversations table (at the end of a session); gives the number of rows deleted.
 */
@Mockable
class DeleteAllConversationsDAO internal constructor(
    private val singleDatabaseHandler: SingleDatabaseHandler
) {
    fun executeSingle(): Single<Optional<Int>> =
        singleDatabaseHandler.executeConversation { dao -> dao.deleteAllConversations() }
}
