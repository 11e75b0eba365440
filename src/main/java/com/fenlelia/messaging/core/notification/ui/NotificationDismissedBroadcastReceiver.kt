/*
 * Handles the dismiss broadcast for messaging notifications. For every NotificationMessage in the
 * intent's list, it cancels that conversation's notification, tracks a NotificationDismissedEvent
 * and removes the matching NotificationRegistry entry. The cancel helper and the tracker are both
 * taken from d_2.a.messagingUiComponent.
 */
package com.fenlelia.messaging.core.notification.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.bumptech.glide.d_2
import events.NotificationDismissedEvent
import logging.Logging
import logtree.LogTree
import registry.NotificationRegistry

class NotificationDismissedBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A null, empty or non-matching action is ignored; matching uses contains rather than
        // equality.
        intent.action?.let { action ->
            if (action.isNotEmpty() &&
                action.contains("com.fenlelia.messaging.getUi.utils.DismissAction")
            ) {
                // A missing list or an empty one ends handling before the component is touched.
                intent.getParcelableArrayListExtra<NotificationMessage>(
                    "com.fenlelia.messaging.getUi.utils.key_notification"
                )?.let { notifications ->
                    if (notifications.isEmpty()) return

                    d_2.a.messagingUiComponent.run {
                        val cancelNotificationManager = cancelNotification(context)
                        val tracker = tracker()
                        notifications.forEach { notificationMessage ->
                            cancelNotificationManager.cancel(context, notificationMessage.conversationId)
                            tracker.track(NotificationDismissedEvent(notificationMessage.conversationId))

                            // Registry cleanup is guarded per item, so an IllegalStateException
                            // for one message is logged and the loop continues with the rest. A
                            // null lookup result skips removal.
                            try {
                                val index = NotificationRegistry.lookup(context, notificationMessage.notificationId)
                                index?.let {
                                    NotificationRegistry.remove(index)
                                }
                            } catch (ex: IllegalStateException) {
                                Logging.tree.tag("MESSAGING_TAG")
                                LogTree.logError()
                            }
                        }
                    }
                }
            }
        }
    }
}
