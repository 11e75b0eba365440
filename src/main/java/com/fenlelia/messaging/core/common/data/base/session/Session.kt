package com.fenlelia.messaging.core.common.data.base.session

/**
 * The signed-in user as messaging knows them: the id that its requests carry (empty when no one
 * is signed in) and the name, when known.
 */
interface Session {
    val id: String

    fun userName(): String?

    fun hasUserName(): Boolean
}
