/*
 * Passes handler registration and unregistration straight to a NotificationHandlerPool, null
 * handlers included.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.ui.notification.NotificationHandler
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool

open class RegisterToNotificationHandlerPool(private val notificationHandlerPool: NotificationHandlerPool) {

    fun register(handler: NotificationHandler?){
        notificationHandlerPool.register(handler)
    }

    fun unregister(handler: NotificationHandler?){
        notificationHandlerPool.unregister(handler)
    }
}
