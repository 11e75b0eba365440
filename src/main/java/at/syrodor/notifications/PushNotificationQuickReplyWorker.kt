/*
 * Sends a quick-reply message in the background. It reads the conversation id and text put in its
 * input data by PushNotificationQuickReplyReceiver and sends them through the injected
 * ChatRepository, marking the conversation as read on success. Only the send decides the result: a
 * failed mark-as-read is reported to Crashlytics and logged, yet still returns success, and that
 * success is what lets the receiver update the notification.
 */
package at.syrodor.notifications

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import at.syrodor.data.repositories.chat.ChatRepository
import unnamed.ConnectSuccess
import unnamed.FailureResult2

class PushNotificationQuickReplyWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    private val chatRepositoryProvider: ChatRepository by inject()

    override suspend fun doWork(): Result {
        val errorReporter = FirebaseCrashlytics.getInstance()
        val conversationId = inputData.getString("KEY_CONVERSATION_ID")
        val userMessage = inputData.getString("KEY_MESSAGE")

        // Null or empty inputs, such as a reply action fired with no text, fail at once after the
        // offending values are recorded.
        if (conversationId.isNullOrEmpty() || userMessage.isNullOrEmpty()) {
            val message = "Invalid parameters: conversationId=[$conversationId], userMessage=[$userMessage]"
            errorReporter.recordException(IllegalStateException(message))
            return Result.failure()
        }

        val sendResult = chatRepositoryProvider.sendChatMessage(
            conversationId,
            userMessage,
        )

        // Any failure, including a result that is neither ConnectSuccess nor FailureResult2,
        // returns Result.failure() rather than retry, so WorkManager does not attempt the send
        // again.
        return when (sendResult) {
            is ConnectSuccess<*> -> {
                val markAsReadResult = chatRepositoryProvider.markConversationAsRead(conversationId)
                if (markAsReadResult is FailureResult2) {
                    val errorWrapper = markAsReadResult.errorWrapper

                    errorReporter.recordException(errorWrapper.throwable)

                    WhLogger.logError(
                        LogCategory.PUSH,
                        errorWrapper.throwable,
                        "Marking conversation as read after sending quick reply failed: $conversationId",
                    )
                }
                Result.success()
            }

            is FailureResult2 -> {
                errorReporter.recordException(sendResult.errorWrapper.throwable)
                Result.failure()
            }

            else -> Result.failure()
        }
    }
}
