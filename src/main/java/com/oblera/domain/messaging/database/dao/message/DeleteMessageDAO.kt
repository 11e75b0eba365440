package com.oblera.domain.messaging.database.dao.message

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

/**
 * Deletes one stored message by its row id; true when a row was deleted.
 */
@Mockable
class DeleteMessageDAO internal constructor(
    private val singleDatabaseHandler: SingleDatabaseHandler
) {
    fun executeSingle(id: Long): Single<Optional<Boolean>> =
        singleDatabaseHandler.executeMessage { dao -> dao.deleteMessage(id) > 0 }
}
