/*
 * Builds the PendingIntent that a notification fires when tapped. It is a task stack with the
 * inbox screen below the conversation screen, and the intent for the conversation comes from the
 * injector for the given message.
 */
package com.oblera.domain.messaging.ui.notification.action

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider
import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider

class NotificationContentIntentProvider(
        private val activityClassProvider: MessagingActivityClassProvider,
        private val notificationIntentInjector: NotificationIntentInjector,
        private val context: Context) : ContentIntentProvider {

    private fun createConversationActivityIntent(message: NotificationMessage): Intent {
        return notificationIntentInjector.execute(message)
    }

    override fun execute(message: NotificationMessage): PendingIntent {
        // TaskStackBuilder shows the last intent added and puts the earlier ones in the back
        // stack, so pressing back from the conversation leads to the inbox.
        val stackBuilder = TaskStackBuilder.create(context).apply {
            addNextIntent(activityClassProvider.getInboxActivityIntent(context))
            addNextIntent(createConversationActivityIntent(message))
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes a later call with matching intents update
        // the existing PendingIntent's extras instead of creating another one.
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)!!
    }

}
