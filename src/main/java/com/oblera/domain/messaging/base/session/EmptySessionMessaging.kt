package com.oblera.domain.messaging.base.session

/**
 * The session when no user is logged in: no id and no token.
 */
object EmptySessionMessaging : SessionMessaging {
    override val id: String = ""
    override val token: String? = null
}
