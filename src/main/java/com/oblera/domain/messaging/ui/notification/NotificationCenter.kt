/*
 * Shows a messaging push only when it is addressed to the user of the current session.
 * processNotification passes the notification to showPushNotification, which subscribes to the
 * session stream through the schedulers transformer. For each matching session, the handler pool
 * gets the first chance to build the notification, and the default handler is used when the pool
 * declines. Stream errors are logged and not rethrown.
 */
package com.oblera.domain.messaging.ui.notification

import android.annotation.SuppressLint
import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification

open class NotificationCenter(
        private val notificationHandlerPool: NotificationHandlerPool,
        private val defaultNotificationHandler: NotificationHandler,
        sessionProvider: SessionProvider,
        transformer: SchedulersTransformer) {

    private val transformer: SchedulersTransformer
    private val sessionProvider: SessionProvider

    init {
        this.transformer = transformer
        this.sessionProvider = sessionProvider
    }

    open fun processNotification(notification: MessagingNotification) {
        showPushNotification(notification)
    }

    @SuppressLint("CheckResult")
    private fun showPushNotification(notification: MessagingNotification) {
        transformer
                .execute(sessionProvider.session
                        .filter { sessionMessaging: SessionMessaging -> sessionMessaging.id.isNotBlank() && sessionMessaging.id == notification.toUserId })
                .subscribe({
                    // A false result means no pooled handler took the notification. This block
                    // runs once for each matching session value the stream emits.
                    if (!notificationHandlerPool.buildNotification(notification)) {
                        defaultNotificationHandler.notify(notification)
                    }
                }) { error: Throwable? -> timber.log.Timber.tag("MESSAGING_TAG").e(error) }
    }

}
