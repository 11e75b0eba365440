/*
 * Holds notification appearance settings: resource ids for icons, strings and colors, plus
 * notification-channel options. Because it is a data class, callers change single values through
 * copy() and keep the other defaults.
 */
package com.oblera.domain.messaging.ui.notification

import android.app.Notification
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.requireNonNull

/**
 * Channel importance defaults to IMPORTANCE_DEFAULT on API 24 and later and to 0 on older
 * versions.
 */
data class MessagingNotificationResourceProvider(
        val notificationLargeIcon: Int = NOT_PROVIDED,
        val notificationSmallIcon: Int = NOT_PROVIDED,
        val notificationInlineReplyHint: Int = R.string.mc_default_notification_inline_reply_hint,
        val notificationChannelName: String? = null,
        val notificationChannelId: String? = null,
        val notificationColor: Int = R.color.mc_push_notification_color,
        val notificationChannelColor: Int = NOT_PROVIDED,
        val vibrationChannelEnable: Boolean = true,
        val lightsChannelEnable: Boolean = true,
        val lightsColor: Int = R.color.mc_push_notification_lights_color,
        val notificationChannelImportance: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) IMPORTANCE_DEFAULT else 0,
        val notificationChannelSound: Uri? = null,
        val notificationDefaultTitle: Int = R.string.mc_default_notification_title,
        val notificationFailedMessage: Int = R.string.mc_notification_failed_message,
        val notificationIdErrorSuffix: Int = R.string.mc_notification_id_error_suffix,
        val notificationErrorContent: Int = R.string.mc_direct_reply_error,
        val notificationPriority: Int = Notification.PRIORITY_HIGH
) {
    companion object {
        /**
         * Zero marks an icon or color left unset, since 0 is never a valid Android resource id.
         */
        const val NOT_PROVIDED: Int = 0
    }

    /**
     * A channel counts as configured only when both the id and the name pass isNotEmpty.
     */
    fun hasChannel(): Boolean = notificationChannelId.isNotEmpty() && notificationChannelName.isNotEmpty()

    /**
     * Falls back to an empty string when no id is set, so callers always get a non-null value.
     */
    val notNullNotificationChannelId: String
        get() = if (notificationChannelId.isNotEmpty()) notificationChannelId.requireNonNull() else ""

    /**
     * Starts as null and can only be set inside this class; declared in the body, it is left out
     * of equals, hashCode, copy and toString.
     */
    var notificationChannelAudioAttributes: AudioAttributes? = null
        private set
}
