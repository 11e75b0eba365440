package com.oblera.domain.messaging.base.session

/**
 * The messaging session of the logged-in user: the user's id and the token that authorises the
 * requests.
 */
interface SessionMessaging {
    val id: String
    val token: String?

    val hasToken: Boolean
        get() = !token.isNullOrEmpty()
}
