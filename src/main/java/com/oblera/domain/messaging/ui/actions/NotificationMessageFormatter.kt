/*
 * Builds notification text from a message. It uses the message text if there is any, else a plural
 * attachment count, else a default body, and it can prefix the sender name. When the context or
 * UserNameProvider is missing, the parts that depend on it become empty strings.
 */
package com.oblera.domain.messaging.ui.actions

import android.content.Context
import com.oblera.domain.messaging.ui.R
import com.fenlelia.messaging.core.notification.ui.UserNameProvider
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

open class NotificationMessageFormatter (private val context: Context?, userNameProvider: UserNameProvider?) {

    /**
     * Resolved once, at construction; it is empty when the context or its resources are null.
     */
    private val defaultNotificationContent = context?.resources?.getString(R.string.mc_default_notification_body) ?: ""
    val username: String = userNameProvider?.provideUserName() ?: ""

    fun execute(notificationMessage: NotificationMessage?) : String {
        return when (notificationMessage) {
            null -> defaultNotificationContent
            else -> {
                val notificationText = notificationMessage.message

                // E.g. an empty text with 2 attachments gives the plural string for 2, formatted
                // with 2. With a null context it falls back to the default body, which is then
                // empty.
                if (!notificationText.isNullOrEmpty())
                    notificationText
                else if (notificationMessage.numberOfAttachments > 0 && context != null)
                    notificationMessage.numberOfAttachments.let {
                        context.resources.getQuantityString(R.plurals.mc_inbox_number_of_attachments, it, it)
                    }
                else defaultNotificationContent
            }

        }
    }

    /**
     * A space is always inserted, so an empty name part leaves a leading space, e.g. " Hello".
     */
    fun executeWithUsername(notificationMessages: NotificationMessage?): String = "${extractUsernameForNotification(notificationMessages)} ${execute(notificationMessages)}"

    open fun extractUsernameForNotification(message: NotificationMessage?): String {
        return when {
            message == null -> ""
            // Direction 0 uses the message's sender name, e.g. "Ann:". Any other direction uses
            // the provided username, which is just ":" when that name is empty.
            message.direction == 0 -> if (message.fromUserName != null) message.fromUserName.plus(":") else ""
            else -> username.plus(":")
        }
    }
}
