/*
 * Adds an inline reply action to a notification builder. execute adds it only when withReply is
 * set. createReplyAction builds a RemoteInput labelled with a hint formatted from the sender's
 * name, picks the send icon by API level, and attaches the PendingIntent from
 * createReplyActionPendingIntent. That intent targets a broadcast receiver on API 24 and up, and a
 * reply activity on earlier versions.
 */
package com.oblera.domain.messaging.ui.notification.action

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.notification.DirectReplyBroadcastReceiver
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider
import com.oblera.domain.messaging.utils.isNotEmpty

/**
 * Handles creation of all action types of a given [NotificationCompat.Builder]
 */
class MessagingNotificationActionInjector(
        private val context: Context,
        private val activityClassProvider: MessagingActivityClassProvider,
        private val resourceProvider: MessagingNotificationResourceProvider,
        private val timeProvider: TimeProvider) : NotificationActionInjector {

    /**
     * Creates the inline reply action
     */
    fun createReplyAction(message: NotificationMessage?): NotificationCompat.Action {
        val userName = message?.fromUserName
        // With a hint resource of 0 the hint is empty, so no label is set. Otherwise the sender's
        // name, or an empty string when it is missing, fills the format argument.
        val hint = if (resourceProvider.notificationInlineReplyHint != 0) context.resources.getString(resourceProvider.notificationInlineReplyHint, (if (userName.isNotEmpty()) userName else "")) else ""

        // The typed reply comes back in the result bundle under this key, so whatever reads the
        // reply must use the same string.
        val remoteInput = RemoteInput.Builder("com.oblera.domain.messaging.getUi.utils.ReplyAction").apply {
            if (!TextUtils.isEmpty(hint)) {
                setLabel(hint)
            }
        }.build()

        // Devices below API 21 get a separate drawable.
        val replyIcon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) R.drawable.ic_send_message_24dp else R.drawable.ic_send_message_24dp_before_api_21

        val replyActionBuilder = NotificationCompat.Action.Builder(replyIcon, hint, createReplyActionPendingIntent(message)).apply {
            addRemoteInput(remoteInput)
            // This lets the system offer suggested replies alongside free-text input.
            setAllowGeneratedReplies(true)
        }

        return replyActionBuilder.build()
    }


    /**
     * A null message returns null, so the reply action then has no intent to fire.
     */
    fun createReplyActionPendingIntent(message: NotificationMessage?): PendingIntent? {
        if (message == null) {
            return null
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val intent = DirectReplyBroadcastReceiver.newIntent(context, message, timeProvider.time.toString())
            // Request code 5000 with FLAG_UPDATE_CURRENT reuses any matching existing
            // PendingIntent and replaces its extras with this intent's.
            PendingIntent.getBroadcast(context, 5000, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            val intent = activityClassProvider.getDirectReplyActivityIntent(context, message, timeProvider.time.toString())
            PendingIntent.getActivity(context, 5000, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }


    /**
     * When withReply is false, the builder comes back unchanged.
     */
    override fun execute(builder: NotificationCompat.Builder, message: NotificationMessage?, withReply: Boolean): NotificationCompat.Builder {
        builder.apply {
            if (withReply) addAction(createReplyAction(message))
        }
        return builder
    }
}
