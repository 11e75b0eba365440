package com.oblera.domain.messaging.database.dao.user

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.UserModel
import io.reactivex.Single

/**
 * Stores the signed-in user (the table keeps one row, replaced on each write) and answers the row
 * as stored.
 */
class UpdateUserDAO internal constructor(
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val singleDatabaseHandler: SingleDatabaseHandler
) {
    fun executeSingle(user: UserModel): Single<Optional<UserModel>> =
        singleDatabaseHandler.executeUser { dao ->
            dao.updateUser(user)
            dao.getUser()
        }
}
