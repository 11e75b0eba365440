package com.oblera.domain.messaging.ui.notification.channel

/**
 * Before Android 8.0 (API 26) notifications have no channels, so there is nothing to create.
 */
class MessagingNotificationChannelCreatorBeforeAndroid26 : NotificationChannelCreator {
    override fun execute() {
    }
}
