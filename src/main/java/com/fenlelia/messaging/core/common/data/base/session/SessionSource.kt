package com.fenlelia.messaging.core.common.data.base.session

/**
 * Where messaging gets the session of the signed-in user from; the host app provides it.
 */
interface SessionSource {
    suspend fun getSession(): Session?
}
