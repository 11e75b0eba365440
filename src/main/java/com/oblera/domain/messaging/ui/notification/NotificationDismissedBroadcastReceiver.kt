/*
 * Reacts to the broadcast sent when a messaging notification is dismissed. newIntent builds that
 * broadcast: the action is the prefix plus a caller-given id, and the messages travel as a
 * parcelable list extra. onReceive checks the action, reads the list back and, for each message,
 * cancels the conversation's notification, records a dismissal event and reports the dismissal to
 * Knocker when it finds a matching notification there.
 */
package com.oblera.domain.messaging.ui.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oblera.domain.messaging.tracking.events.NotificationDismissedEvent
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.knocker.android.Knocker

class NotificationDismissedBroadcastReceiver : BroadcastReceiver() {

    private fun extractNotificationMessageList(intent: Intent): ArrayList<NotificationMessage>? {
        return intent.getParcelableArrayListExtra(USER_DATA_KEY)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action

        // A prefix match is used because newIntent appends an id to the prefix, so the actions are
        // never exactly equal.
        if (action != null && action.isNotEmpty() && action.contains(ACTION_PREFIX) ) {
            if (context.isNotNull()) {
                val notifications = extractNotificationMessageList(intent)

                // A null list is covered here too, because newIntent leaves out the extra when the
                // collection is empty. In that case nothing is cancelled or tracked.
                if (notifications != null && !notifications.isEmpty())
                {
                    // The notification has been dismissed: cancel it and track it for every message
                    val objectLocator = MessagingUI.objectLocator
                    val cancelNotification = objectLocator.provideCancelNotification(context)
                    val trackerManager = objectLocator.provideTrackerManager()
                    for (notification in notifications) {
                        cancelNotification.execute(notification.conversationId, context)
                        trackerManager.trackEvent(NotificationDismissedEvent(conversationId = notification.conversationId, status = 6))
                        // The catch sits inside the loop, so a Knocker that is not initialised is
                        // logged for each message and the loop still goes on to the next message.
                        try {
                            // getNotification can return null, and then onMessageDismissed is
                            // skipped for that message.
                            Knocker.getNotification(context, notification.notificationId)?.run {
                                Knocker.onMessageDismissed(context, this)
                            }
                        } catch (e: IllegalStateException) {
                            timber.log.Timber.tag("MESSAGING_TAG").e(e, "Knocker must be initialized, call Knocker.init(context) in the Application class, or in the first Activity")
                        }
                    }
                }

            }
        }


    }

    companion object {
        private const val ACTION_PREFIX = "com.oblera.domain.messaging.getUi.utils.DismissAction"
        private const val USER_DATA_KEY = "com.oblera.domain.messaging.getUi.utils.key_notification"

        fun newIntent(context: Context, notifications: Collection<NotificationMessage>, actionId: String): Intent {
            val intent = Intent(context, NotificationDismissedBroadcastReceiver::class.java)
            // The action takes part in intent matching, so different actionId values keep the
            // PendingIntents built from them apart.
            intent.setAction(ACTION_PREFIX + actionId)

            if (!notifications.isEmpty())
                intent.putParcelableArrayListExtra(USER_DATA_KEY, ArrayList(notifications))

            return intent
        }
    }

}
