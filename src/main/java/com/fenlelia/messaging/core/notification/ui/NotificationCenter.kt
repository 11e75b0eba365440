package com.fenlelia.messaging.core.notification.ui

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import hb.NotificationEvent
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Receives notification messages in [processNotification] method and, when they are addressed to the
 * current user, lets the handlers of the pool handle them, falling back to the default handler
 * when none of them does.
 */
class NotificationCenter(
    private val notificationHandlerPool: NotificationHandlerPool,
    notificationHandler: DefaultNotificationHandler,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val coroutineContext: CoroutineContext
) {
    private val notificationHandler: NotificationHandler = notificationHandler

    fun processNotification(notification: NotificationEvent) {
        // Each notification is handled in its own coroutine, so the caller returns before any
        // handler runs.
        CoroutineScope(coroutineContext).launch {
            showPushNotification(notification)
        }
    }

    private suspend fun showPushNotification(
        notification: NotificationEvent
    ) = runCatching {
        val userId = getUserIdUseCase.getUserId()
        // Notifications addressed to another user are dropped silently, without reaching any
        // handler.
        if (userId == notification.toUserId) { // compare the id's
            var handled = false
            // Process special messages, starting with the last handler of the pool
            notificationHandlerPool.handlers.reversed().any {
                handled = it?.handle(notification) ?: false
                handled
            }
            // Process not-handled ones
            if (!handled) {
                notificationHandler.handle(notification)
            }
        }
    }.onFailure {
        // Cancellation is rethrown so the coroutine still cancels; runCatching would otherwise
        // swallow it.
        if (it is CancellationException) throw it
        // Any other failure is only logged at debug level and the notification is not shown.
        Timber.tag("MESSAGING_TAG").d(it)
    }
}
