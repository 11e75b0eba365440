/*
 * Handles the quick-reply action of a conversation notification. onReceive reads the
 * AppNotification and the typed text from the intent, then enqueues a
 * PushNotificationQuickReplyWorker to send them. It watches that work on the injected app scope,
 * and only a SUCCEEDED result leads to updateNotificationWithReply. That step appends the reply to
 * the notification's messaging style and reposts it with a fresh quick-reply action, so the shade
 * shows the sent text.
 */
package at.syrodor.notifications

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AppCoroutineScope
import at.syrodor.whlog.WhLogger
import unnamed.AppNotification
import unnamed.getParcelableCompat

class PushNotificationQuickReplyReceiver : BroadcastReceiver(), KoinComponent {

    private val scope: AppCoroutineScope by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // Without the AppNotification there is no conversation to reply to, so the broadcast is
        // dropped before any work is enqueued.
        val notification = intent.extras?.getParcelableCompat(
            "EXTRA_NOTIFICATION",
            AppNotification::class.java,
        ) ?: return

        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        // Null when the intent carries no RemoteInput results; the worker then fails on the
        // missing message and the notification stays unchanged.
        val message = remoteInput?.getCharSequence("REMOTE_INPUT_QUICK_REPLY_RECEIVER_MESSAGE")

        val workRequest = OneTimeWorkRequest.Builder(PushNotificationQuickReplyWorker::class.java)
            .setInputData(
                workDataOf(
                    "KEY_CONVERSATION_ID" to notification.messagingData?.conversationId,
                    "KEY_MESSAGE" to message,
                ),
            )
            .build()

        WorkManager.getInstance(context).enqueue(workRequest)

        val workRequestId = workRequest.id
        // Follow the enqueued work and refresh the conversation notification once it is done
        scope.launch {
            val notificationBuilder = NotificationBuilder(context)
            // first() suspends until the WorkInfo is null or in a finished state; a null info also
            // ends the wait, but the state check below then skips the update.
            WorkManager.getInstance(context).getWorkInfoByIdFlow(workRequestId)
                .first { info -> info?.state?.isFinished != false }.let { workInfo ->
                if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
                    updateNotificationWithReply(
                        context,
                        notification,
                        message,
                        notificationBuilder,
                        null,
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0

        private fun updateNotificationWithReply(
            context: Context,
            notification: AppNotification,
            message: CharSequence?,
            notificationBuilder: NotificationBuilder,
            iconCompat: IconCompat?,
        ) {
            // The conversation id keys both the active notification lookup and the repost, so
            // without it nothing can be updated.
            val conversationId = notification.messagingData?.conversationId ?: return
            // Falls back to a default name string when the push carried no user name.
            val name = notification.messagingData?.userName ?: context.getString(R.string.message_body_default_name)
            val sender = Person.Builder()
                .setName(name)
                .setIcon(iconCompat)
                .setUri(null)
                .setKey(null)
                .setBot(false)
                .setImportant(false)
                .build()

            // If no active notification exists for this conversation, no new one is posted.
            val currentNotification = notificationBuilder.findActiveNotification(conversationId) ?: return
            try {
                val messagingStyle =
                    NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(currentNotification)

                // Notifications without a messaging style are left untouched.
                if (messagingStyle != null) {
                    messagingStyle.addMessage(message, System.currentTimeMillis(), sender)

                    val notificationBuilderCompat =
                        NotificationCompat.Builder(context, currentNotification)

                    // Keeps the repost from sounding or vibrating again for the user's own reply.
                    notificationBuilderCompat.setOnlyAlertOnce(true)
                    notificationBuilderCompat.setStyle(messagingStyle)

                    // The builder copied from the current notification keeps its old actions, so
                    // they are cleared before the new reply action is added.
                    notificationBuilderCompat.clearActions()

                    notificationBuilderCompat.addAction(
                        notificationBuilder.createQuickReplyAction(
                            notification.messagingData?.replyToName,
                            notification,
                        ).build(),
                    )

                    notificationBuilder.postNotification(
                        notificationBuilderCompat,
                        Int.MAX_VALUE,
                        conversationId,
                    )
                }
            } catch (e: Exception) {
                // Any failure while rebuilding is only logged, so the reply already sent is not
                // affected.
                WhLogger.logException(LogCategory.APP, null, e, "Error while executing safe{} block")
            }
        }
    }
}
