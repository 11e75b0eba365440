/*
 * Handles notification broadcasts whose action contains the reply action string. It reads the
 * NotificationMessage and the typed reply text from the intent, then launches two separate
 * coroutines: one marks the conversation read and one sends the reply. The use cases, scope and
 * tracker are all taken lazily from d_2.a.messagingUiComponent, so none of them is built until a
 * reply passes the checks. A successful send is logged, shown again and tracked. A failed send
 * posts a separate error notification when notifications and POST_NOTIFICATIONS allow it, and each
 * outcome is tracked through trackReplyEvent with its own interaction code.
 */
package com.fenlelia.messaging.core.notification.ui

import android.Manifest
import android.app.Notification
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import at.syrodor.R
import com.fenlelia.messaging.core.common.data.tracking.Tracker
import com.fenlelia.messaging.core.conversation.data.usecase.ReportUserTracker
import com.fenlelia.messaging.core.notification.data.usecase.DirectReply
import com.fenlelia.messaging.core.notification.data.usecase.MarkNotificationAsRead
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import compat.ParcelableCompat
import compat.PermissionCompat
import events.MessageTrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logging
import logtree.LogTree
import stringutils.StringUtils

class DirectReplyBroadcastReceiver : BroadcastReceiver() {

    /**
     * Built on first use from the component's conversationRepository plus a ReportUserTracker over
     * conversationDataSource(); only the mark-as-read coroutine touches it.
     */
    private val markNotificationAsRead: MarkNotificationAsRead by lazy {
        d_2.a.messagingUiComponent.run {
            MarkNotificationAsRead(
                conversationRepository = conversationRepository,
                reportUserTracker = ReportUserTracker(conversationDataSource())
            )
        }
    }
    /**
     * Sends the reply through messageRepository() and conversationRepository; its execute result
     * is consumed with onSuccess and onFailure below.
     */
    private val directReply: DirectReply by lazy {
        d_2.a.messagingUiComponent.run {
            DirectReply(
                sendPostedTextMessage = messageRepository(),
                conversationRepository = conversationRepository
            )
        }
    }

    /**
     * Both launches below run in this scope on the component's coroutineContext, so the
     * mark-as-read and send work are not ordered relative to each other.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(
            d_2.a.messagingUiComponent.coroutineContext()
        )
    }

    private val trackerManager: Tracker by lazy {
        d_2.a.messagingUiComponent.tracker()
    }

    /**
     * Records a MessageTrackingEvent with a fixed state of 3, the message text as customData and
     * fromUserAction false. Callers vary only the message and the interaction code: 5 before
     * sending, 6 on success and 7 on failure.
     */
    private fun trackReplyEvent(notificationMessage: NotificationMessage, interaction: Int) {
        trackerManager.track(
            MessageTrackingEvent(
                messageId = notificationMessage.messageId,
                state = 3,
                interaction = interaction,
                customData = notificationMessage.message,
                fromUserAction = false,
                adSubject = notificationMessage.adSubject
            )
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        // From API 34 the extra is read through ParcelableCompat. Older versions use the
        // deprecated untyped getter, where the safe cast yields null if the extra is missing or of
        // another type, and a null message stops all further handling.
        val notificationMessage: NotificationMessage? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ParcelableCompat.getNotificationMessage(intent)
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(
                    "com.fenlelia.messaging.getUi.utils.key_notification"
                ) as? NotificationMessage
            }

        // A null action does nothing. Matching uses contains, so any action string holding the
        // reply action qualifies, provided a message was found.
        intent.action?.let { action ->
            if (action.contains("com.fenlelia.messaging.getUi.utils.ReplyAction") &&
                notificationMessage != null
            ) {
                notificationMessage.apply {
                    // messageId must be non-null, and both messageId and conversationId must pass
                    // c_2.r; otherwise the broadcast is dropped without any logging or tracking.
                    if (messageId != null && c_2.r(messageId) && c_2.r(conversationId)) {
                        // getResultsFromIntent returns null when the intent carries no remote
                        // input; the text is read under the same key string as the action.
                        val remoteInputResults = RemoteInput.getResultsFromIntent(intent)
                        val charSequence =
                            remoteInputResults?.getString("com.fenlelia.messaging.getUi.utils.ReplyAction")

                        // Only a non-null text that passes c_2.r starts any work.
                        if (charSequence != null && c_2.r(charSequence)) {
                            scope.launch {
                                conversationId?.let { id ->
                                    markNotificationAsRead.execute(id)
                                }
                            }

                            // Tracked synchronously before the send coroutine is launched, so
                            // interaction 5 is recorded even when the send later fails.
                            trackReplyEvent(notificationMessage, 5)

                            scope.launch {
                                // errorMessage is the localized failure string, or null when
                                // context.resources is null.
                                directReply.execute(
                                    message = charSequence,
                                    conversationId = conversationId!!,
                                    notification = notificationMessage,
                                    errorMessage = context.resources?.getString(
                                        R.string.mc_notification_failed_message
                                    )
                                )
                                    .onSuccess { message ->
                                        Logging.tree.tag("MESSAGING_TAG")
                                        LogTree.log(message)

                                        // On success the message returned by execute, not the
                                        // original, is shown through the component's notification
                                        // display and tracked with interaction 6.
                                        d_2.a.messagingUiComponent.notificationDisplay(
                                            context
                                        )
                                            .show(message)

                                        trackReplyEvent(message, 6)
                                    }.onFailure {
                                        Logging.tree.tag("MESSAGING_TAG")
                                        LogTree.logError()
                                        // On failure, confirmShareMessageClosedTracker supplies
                                        // the channel id and pulseRepository supplies the content
                                        // intent for the error notification.
                                        d_2.a.messagingUiComponent.let { component ->
                                            val notificationTracker =
                                                component.confirmShareMessageClosedTracker(context)
                                            component.confirmShareMessageClosedTracker(context)
                                            val pulseRepository = component.pulseRepository(context)

                                            val notificationManagerCompat = NotificationManagerCompat.from(context)
                                            // The error notification is built only when the app's
                                            // notifications are enabled and POST_NOTIFICATIONS is
                                            // granted; otherwise only a warning is logged.
                                            if (notificationManagerCompat.areNotificationsEnabled() &&
                                                PermissionCompat.checkSelfPermission(
                                                    context,
                                                    Manifest.permission.POST_NOTIFICATIONS
                                                ) == PackageManager.PERMISSION_GRANTED
                                            ) {
                                                val channelId = notificationTracker.channelId

                                                // channelId is passed only when it passes c_2.r,
                                                // otherwise a fallback value is used. The
                                                // notification cancels itself on tap and uses
                                                // default sound, vibration and lights, high priority
                                                // and the current time.
                                                val builder = NotificationCompat.Builder(
                                                    context,
                                                    if (c_2.r(channelId)) channelId else ""
                                                ).apply {
                                                    setContentTitle(context.getString(R.string.mc_direct_reply_error))
                                                    setAutoCancel(true)
                                                    setAutoCancel(true)
                                                    setDefaults(Notification.DEFAULT_ALL)
                                                    setWhen(System.currentTimeMillis())
                                                    setPriority(NotificationCompat.PRIORITY_HIGH)
                                                    setColor(
                                                        context.getColor(R.color.wh_cyanblue)
                                                    )
                                                    setLargeIcon(
                                                        BitmapFactory.decodeResource(
                                                            context.resources,
                                                            R.mipmap.ic_launcher
                                                        )
                                                    )
                                                    setSmallIcon(R.drawable.icon_notification)
                                                    // The tap intent is built from the original
                                                    // notification message, not from any send result.
                                                    setContentIntent(pulseRepository.q(notificationMessage))
                                                }

                                                // The id is the hashCode of the conversation id
                                                // joined with a fixed suffix resource. For example,
                                                // two failed replies in conversation "42" give the
                                                // same id, so the second error notification replaces
                                                // the first, while another conversation gets its
                                                // own.
                                                val tag = StringUtils.concat(
                                                    conversationId,
                                                    context.getString(R.string.mc_notification_id_error_suffix)
                                                )
                                                notificationManagerCompat.notify(tag.hashCode(), builder.build())
                                            } else {
                                                Logging.tree.tag("MESSAGING_TAG")
                                                LogTree.logWarning()
                                            }
                                        }
                                        // Runs whether or not the error notification was posted,
                                        // and tracks interaction 7 against the original message.
                                        trackReplyEvent(notificationMessage, 7)
                                    }
                            }
                        }
                    }
                }
            }
        }
    }
}
