package com.oblera.domain.messaging.ui.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import androidx.core.content.IntentCompat
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import io.reactivex.schedulers.Schedulers

/**
 * Sends the reply typed into a message notification (from Android 7 on; older versions reply in
 * DirectReplyActivity): the conversation's notified messages are marked as read, and the reply is
 * sent to the conversation; once sent it shows in the conversation's notification, and a failed
 * send posts the error notification.
 */
class DirectReplyBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The action carries a per-intent id after the prefix, so it is matched with contains.
        if (intent.action?.contains(REPLY_ACTION) != true) return
        val notification = IntentCompat.getParcelableExtra(intent, KEY_NOTIFICATION, NotificationMessage::class.java) ?: return
        val conversationId = notification.conversationId ?: return
        // The reply text is keyed by the same name as the action, as the reply action's remote
        // input sets it; a blank reply sends nothing.
        val reply = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(REPLY_ACTION)?.toString()?.trim()
        if (reply.isNullOrEmpty()) return

        val objectLocator = MessagingUI.objectLocator
        objectLocator.provideMarkNotificationAsRead().execute(conversationId)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
        objectLocator.provideDirectReply().execute(reply, null, conversationId, notification, null)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { sent -> objectLocator.provideNotificationCreator(context).createAndShowNotification(sent) },
                { objectLocator.provideMessagingNotificationErrorCreator(context).createNotificationError(notification) }
            )
    }

    companion object {
        private const val REPLY_ACTION = "com.oblera.domain.messaging.getUi.utils.ReplyAction"
        private const val KEY_NOTIFICATION = "com.oblera.domain.messaging.getUi.utils.key_notification"

        /** The reply intent of [message]'s notification; [actionId] keeps its action apart from other notifications'. */
        fun newIntent(context: Context, message: NotificationMessage, actionId: String): Intent =
            Intent(context, DirectReplyBroadcastReceiver::class.java).apply {
                action = REPLY_ACTION + actionId
                putExtra(KEY_NOTIFICATION, message)
            }
    }
}
