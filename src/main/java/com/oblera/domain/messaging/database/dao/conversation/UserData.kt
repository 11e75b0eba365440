/*
 * Holds two user models side by side, named seed and updated.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.database.model.UserModel

data class UserData(
    val seed: UserModel,
    val updated: UserModel
)
