package com.oblera.domain.messaging.database.dao.user

import androidx.arch.core.util.Function
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.UserModel

/**
 * Reads the signed-in user that the messaging database keeps (one row at most); empty while the
 * database is not open yet.
 */
class GetUserDAO internal constructor(
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val singleDatabaseHandler: SingleDatabaseHandler
) {
    fun executeAtomic(): Optional<UserModel> = atomicDatabaseHandler.executeUser(Function { it.getUser() })
}
