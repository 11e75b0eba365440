/*
 * Builds the Intent that opens the conversation screen for a tapped notification. It takes the
 * activity intent from the class provider and passes it to ConversationIntentInjector along with
 * the message's conversation id and sender name.
 */
package com.oblera.domain.messaging.ui.notification

import android.content.Context
import android.content.Intent
import com.oblera.domain.messaging.ui.base.ConversationIntentInjector
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider

open class MessagingNotificationInjector(
    private val conversationIntentInjector: ConversationIntentInjector,
    private val context: Context,
    private val activityClassProvider: MessagingActivityClassProvider
) : NotificationIntentInjector {
    /**
     * The !! throws NullPointerException when the message has no conversation id; the three other
     * arguments are always null.
     */
    override fun execute(notificationMessage: NotificationMessage): Intent = conversationIntentInjector
        .execute(
            activityClassProvider.getConversationActivityIntent(context),
            notificationMessage.conversationId!!,
            null,
            notificationMessage.fromUserName,
            null,
            null
        )
}
