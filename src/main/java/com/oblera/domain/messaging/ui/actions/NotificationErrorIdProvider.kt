/*
 * Gets the notification id for a conversation's error notification. It appends a resource-provided
 * suffix to the conversation id and hands that key to NotificationIdProvider, so the key differs
 * from the bare conversation id.
 */
package com.oblera.domain.messaging.ui.actions

import android.content.Context
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider

open class NotificationErrorIdProvider(private val resourceProvider: MessagingNotificationResourceProvider,
                                       private val context: Context,
                                       private val notificationIdProvider: NotificationIdProvider) {

    /**
     * A null conversationId is turned into the text "null" before the suffix is added.
     */
    open fun execute(conversationId: String?): Int {
        return notificationIdProvider.execute(conversationId + context.getString(resourceProvider.notificationIdErrorSuffix))
    }
}
