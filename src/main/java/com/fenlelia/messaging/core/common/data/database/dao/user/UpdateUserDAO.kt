/*
 * Saves the changed user through UserDao and returns the same model it was given.
 */
package com.fenlelia.messaging.core.common.data.database.dao.user

import com.fenlelia.messaging.core.common.data.database.model.UserModel

internal class UpdateUserDAO(private val userDAO: UserDao) {
    suspend fun execute(model: UserModel): UserModel {
        userDAO.update(model)
        return model
    }
}
