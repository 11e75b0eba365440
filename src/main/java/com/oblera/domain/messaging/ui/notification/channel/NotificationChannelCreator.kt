package com.oblera.domain.messaging.ui.notification.channel

/**
 * Makes sure that the notification channel of the messaging notifications exists.
 */
interface NotificationChannelCreator {
    fun execute()
}
