/*
 * Wraps NotificationManagerCompat.from as a (Context) -> NotificationManagerCompat function
 * object, so callers can receive the lookup as a plain function value.
 */
package com.fenlelia.messaging.core.notification.data.usecase

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Provides [NotificationManagerCompat] for any given [Context].
 */
internal object CancelNotificationManagerFactory : (Context) -> NotificationManagerCompat {

    override fun invoke(context: Context): NotificationManagerCompat {
        return NotificationManagerCompat.from(context)
    }
}
