/*
 * Exposes a cold flow that, while collected, registers a channel-backed notification handler in
 * the shared pool and unregisters it once collection stops.
 */
package com.fenlelia.messaging.core.common.ui.actions

import com.fenlelia.messaging.core.notification.ui.NotificationHandlerPool
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class RegisterToNotificationHandlerPool(
    private val notificationHandlerPool: NotificationHandlerPool,
) {
    fun flow() = callbackFlow {
        // Each collector gets its own handler, so concurrent collectors register separately.
        val notificationHandler = ChannelNotificationHandler(this)
        notificationHandlerPool.handlers.add(notificationHandler)
        awaitClose {
            notificationHandlerPool.handlers.remove(notificationHandler)
        }
    }
}
