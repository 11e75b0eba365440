package com.oblera.domain.messaging.ui.notification

import android.content.Intent
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

/**
 * Gives the intent that opens the conversation of a notification.
 */
interface NotificationIntentInjector {
    fun execute(notificationMessage: NotificationMessage): Intent
}
