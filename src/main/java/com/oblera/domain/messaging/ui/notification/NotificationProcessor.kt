/*
 * Claims a push payload for messaging only when the configured key maps to the configured value,
 * then wraps it and hands it to the center. The return value says whether the payload was
 * consumed.
 */
package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification

open class NotificationProcessor(
        private val notificationCenter: NotificationCenter,
        private val messagingPushKey: String,
        private val messagingPushValue: String
) {
    open fun processNotification(data: Map<String, String?>?, pushId: String?): Boolean {
        // A null map yields a null lookup, which never equals the non-null value, so the result is
        // false.
        if (messagingPushValue == data?.get(messagingPushKey)) {
            val notification = MessagingNotification(data, pushId)
            notificationCenter.processNotification(notification)
            return true
        }
        return false
    }
}
