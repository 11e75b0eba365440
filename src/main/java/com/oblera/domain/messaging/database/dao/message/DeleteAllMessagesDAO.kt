package com.oblera.domain.messaging.database.dao.message

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

/**
 * Empties the messages table (at the end of a session); gives the number of rows deleted.
 */
@Mockable
class DeleteAllMessagesDAO internal constructor(
    private val singleDatabaseHandler: SingleDatabaseHandler
) {
    fun executeSingle(): Single<Optional<Int>> =
        singleDatabaseHandler.executeMessage { dao -> dao.deleteAllMessages() }
}
