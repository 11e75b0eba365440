/*
 * Sends one queued message in the background. It rebuilds the conversation credentials and the
 * Gson-encoded SendMessageRequestModel from the worker's input data, then hands both to
 * MessageSender. A send error becomes a WorkManager failure whose output data carries an error
 * key. A missing request skips the send entirely.
 */
package com.fenlelia.messaging.core.conversation.ui.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import at.syrodor.R
import com.fenlelia.messaging.core.common.data.exceptions.AttachmentTypeMismatchException
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.bumptech.glide.d_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * WorkManager worker that sends a queued message request.
 */
class SendMessageWorker @JvmOverloads constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    private val sendMessageRequest:
    MessageSender = MessageSender(appContext),
    private val gson: Gson = d_2
        .a.config.gson
) : CoroutineWorker(
    appContext,
    workerParams
) {
    /**
     * Resolved once when the worker is built and passed on to sendMessage. It is null when the
     * context has no resources.
     */
    val notificationFailedMessage: String? = appContext.resources?.getString(
        R.string.mc_notification_failed_message
    )

    override suspend fun doWork(): Result {
        inputData.apply {
            val conversationRequest = ConversationRequest(
                authToken = getString(
                    SendMessageWorkRequestFactory.KEY_CONTENT_TOKEN
                ),
                contentId = getString(
                    SendMessageWorkRequestFactory.KEY_CONTENT_ID
                ),
                contentUrn = getString(
                    SendMessageWorkRequestFactory.KEY_CONTENT_URN
                ),
                uidV3 = getString(
                    SendMessageWorkRequestFactory.KEY_UID
                )
            )

            val request = getString(
                SendMessageWorkRequestFactory.KEY_MESSAGE_REQUEST
            )?.let {
                // The TypeToken supplies the target type to fromJson. The JSON must match
                // SendMessageRequestModel's fields.
                val listType = object : TypeToken<SendMessageRequestModel>() {}.type
                gson.fromJson<SendMessageRequestModel>(
                    it,
                    listType
                )
            }

            // With no request under the key, nothing is sent and the work still reports success,
            // so WorkManager does not retry it.
            request ?: return Result.success()

            val jobResult = sendMessageRequest.sendMessage(
                sendMessageRequestModel = request,
                conversationRequest = conversationRequest,
                notificationFailedMessage = notificationFailedMessage
            )

            val failure = jobResult.exceptionOrNull()
            if (failure != null) {
                // Only AttachmentTypeMismatchException maps to a key. Any other exception leaves
                // errorKey null, and that null is still written under the output key.
                val errorKey = when (failure) {
                    is AttachmentTypeMismatchException -> "ATTACHMENT_TYPE_MISMATCH"
                    else -> null
                }

                val outputData = Data.Builder()
                    .put(SendMessageWorkRequestFactory.KEY_SEND_MESSAGE_ERROR_TO_DATA, errorKey)
                    .build()

                // A failure result ends this work without retry. Observers of the work can read
                // the error key from its output data.
                return Result.failure(outputData)
            }

            return Result.success()
        }
    }
}
