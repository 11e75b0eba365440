package com.oblera.domain.messaging.usecases

/**
 * Starts messaging for the user who just logged in (or whose push token changed).
 */
interface InitializeMessaging {
    fun login()
}
