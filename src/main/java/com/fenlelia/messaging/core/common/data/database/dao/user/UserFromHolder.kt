package com.fenlelia.messaging.core.common.data.database.dao.user

import com.fenlelia.messaging.core.common.data.database.model.UserModel
import user.UserHolder

/**
 * Extracts the user from the queried result.
 */
internal object UserFromHolder : (UserHolder) -> UserModel {

    /**
     * Returns the user held by the query result as is, without copying or validation.
     */
    override fun invoke(obj: UserHolder): UserModel {
        return obj.user
    }
}
