package com.fenlelia.messaging.core.notification.ui

/**
 * Gives the name of the logged-in user, which the messaging notifications show beside the user's
 * own replies; null when it isn't known.
 */
interface UserNameProvider {
    fun provideUserName(): String?
}
