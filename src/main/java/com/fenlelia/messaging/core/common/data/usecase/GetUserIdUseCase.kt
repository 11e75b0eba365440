/*
 * Returns the current session's user id, throwing LoginRequiredException when there is no session,
 * no id, or an empty id.
 */
package com.fenlelia.messaging.core.common.data.usecase

import com.fenlelia.messaging.core.common.data.base.session.SessionSource
import com.oblera.domain.messaging.exceptions.LoginRequiredException

public class GetUserIdUseCase(private val sessionProvider: SessionSource) {

    public suspend fun getUserId(): String {
        sessionProvider.getSession()?.id?.takeIf { it.isNotEmpty() }?.let { return it }

        throw LoginRequiredException()
    }
}
