/*
 * Sends one locally stored chat message as WorkManager work, identified by the local id in the
 * worker's input data. doWork loads the message and its conversation, puts a retried or previously
 * failed message back to LOCALLY_CREATED with a fresh timestamp, uploads the attachments, then
 * asks the repository to send the message. Every failure goes through getResultForFailure, which
 * picks between a WorkManager retry and a final failure; only on a final failure does it run the
 * supplied block that writes ERROR statuses. After a successful send, optional gzip-compressed
 * JSON tracking payloads from the input data are decoded and reported at most once.
 */
package at.syrodor.chat.data.worker

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import at.syrodor.chat.base.backend.websocket.ChatWebSocketException
import at.syrodor.chat.base.backend.websocket.WebSocketTimeoutException
import at.syrodor.chat.base.database.dao.MessageWithAttachmentsDAO
import at.syrodor.chat.base.database.entities.AttachmentEntity.Status as AttachmentStatus
import at.syrodor.chat.base.database.entities.MessageEntity.Status as MessageStatus
import at.syrodor.chat.data.R
import at.syrodor.chat.data.internal.SendMessageHandler
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.tagging.TaggingData
import at.syrodor.models_new.chat.MessageStatus as ChatMessageStatus
import at.syrodor.network_core.error.OfflineException
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.whlog.LogCategory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import retrofit2.HttpException
import at.syrodor.whlog.WhLogger
import unnamed.AttachmentEntity
import unnamed.AttachmentsRepository
import unnamed.BaseMessageModel
import unnamed.ConversationMapper
import unnamed.ConversationModel
import unnamed.ConversationRepository
import unnamed.ErrorMessageModel
import unnamed.ErrorReporter
import unnamed.ErrorWrapper
import unnamed.FailureResult
import at.syrodor.chat.data.internal.GzipCompressor
import unnamed.MessageLocalId
import unnamed.MessageWithAttachmentRelation
import unnamed.RemoteConfigProvider
import unnamed.SuccessResult
import unnamed.TrackingHub
import unnamed.UserMessageModel

/**
 * Takes dependencies beyond Context and WorkerParameters, so WorkManager's default reflective
 * factory cannot build it and it must be created by a custom WorkerFactory.
 */
internal class SendMessageWorker(
    appContext: Context,
    params: WorkerParameters,
    private val gzipCompressor: GzipCompressor,
    private val gson: Gson,
    private val chatCoreRepository: ConversationRepository,
    private val mapper: ConversationMapper,
    private val messageWithAttachmentsDao: MessageWithAttachmentsDAO,
    private val sendMessageHandler: SendMessageHandler,
    private val attachmentsRepository: AttachmentsRepository,
    private val chatTracker: TrackingHub,
    remoteConfigManager: RemoteConfigProvider,
) : CoroutineWorker(appContext, params) {

    /**
     * Read once per worker instance, with 5 when the remote key is absent. It is compared with
     * runAttemptCount, which starts at 0. With 5, runs 0 to 4 may return retry and run 5 gives up,
     * so there are at most six runs.
     */
    private val maxRetryCount =
        remoteConfigManager.getLong(RemoteConfigKey.ANDROID_CHAT_SEND_MESSAGE_MAX_RETRY_COUNT)?.toInt() ?: 5

    override suspend fun doWork(): Result {
        val messageLocalIdValue = inputData.getString("KEY_MESSAGE_LOCAL_ID")
        // The safe cast makes a missing or non-Boolean value count as a normal send rather than a
        // manual resend.
        val isResendOfFailedMessage: Boolean = (inputData.keyValueMap["KEY_IS_RESEND_OF_FAILED_MESSAGE"] as? Boolean) ?: false

        if (messageLocalIdValue.isNullOrEmpty()) {
            return createFailureResult("Invalid parameters: messageLocalId=[$messageLocalIdValue]")
        }
        val messageLocalId = MessageLocalId(messageLocalIdValue)

        var messageWithAttachments = messageWithAttachmentsDao.getWithAttachments(messageLocalIdValue)
        val messageWithAttachmentsEntityStatus = messageWithAttachments?.messageEntity?.status

        // Only LOCALLY_CREATED or ERROR messages may be sent. Any other status, such as one
        // already sent by an earlier or parallel run, ends in failure without retry.
        if (messageWithAttachments == null || messageWithAttachmentsEntityStatus !in listOf(MessageStatus.LOCALLY_CREATED, MessageStatus.ERROR)) {
            return createFailureResult("Message does not exist, or it's been sent already! localId=[$messageLocalIdValue] | status=[$messageWithAttachmentsEntityStatus]")
        }

        val localConversationId = messageWithAttachments.messageEntity.localConversationId
        // Takes only the first emission of the conversation flow. If there is no emission or the
        // result is an error, the worker fails permanently.
        val conversation = chatCoreRepository.getConversation(localConversationId).firstOrNull()?.getOrNull()
            ?: return createFailureResult("Conversation is not in the db! Conv ID=[${messageWithAttachments.messageEntity.conversationId}]")

        // On a WorkManager rerun, or for a message that previously failed, the timestamp is
        // refreshed and the message is written back as LOCALLY_CREATED. The refreshed copy is also
        // what the failure blocks below persist.
        if (runAttemptCount > 0 || messageWithAttachments.messageEntity.status == MessageStatus.ERROR) {
            messageWithAttachments = messageWithAttachments.copy(messageEntity = messageWithAttachments.messageEntity.copy(timestamp = ZonedDateTime.now()))
            sendMessage(messageWithAttachments, MessageStatus.LOCALLY_CREATED, conversation)
        }

        // Only attachments in ERROR are reset to LOCALLY_CREATED; attachments in other states keep
        // their status.
        if (messageWithAttachments.attachments.isNotEmpty()) {
            updateAttachmentStatuses(
                attachments = ArrayList(messageWithAttachments.attachments.filter { it.status == AttachmentStatus.ERROR }),
                attachmentStatus = AttachmentStatus.LOCALLY_CREATED
            )
        }

        val uploadAttachmentsResult = attachmentsRepository.uploadAttachments(
            messageLocalId,
            conversation.sender.userId
        )

        if (uploadAttachmentsResult is FailureResult<*>) {
            WhLogger.error(
                category = LogCategory.NETWORK,
                from = this,
                throwable = uploadAttachmentsResult.errorWrapper.throwable,
                message = "Failed to upload ${messageWithAttachments.attachments.size} attachments for message=[$messageLocalIdValue]"
            )

            // This block runs only when the worker gives up. It rereads the conversation and the
            // message so it works on the current attachment statuses, and it falls back to the
            // conversation loaded at the start if the reread yields nothing.
            return getResultForFailure(FailureResult(uploadAttachmentsResult.errorWrapper), isResendOfFailedMessage) {
                val currentConversation = chatCoreRepository.getConversation(localConversationId).firstOrNull()?.getOrNull()
                val attachmentStatus = AttachmentStatus.ERROR
                val storedMessage = messageWithAttachmentsDao.getWithAttachments(messageLocalIdValue)
                // Every attachment that has not been delivered yet is marked as failed
                updateAttachmentStatuses(
                    attachments = ArrayList((storedMessage?.attachments ?: emptyList()).filter { it.status != AttachmentStatus.DELIVERED }),
                    attachmentStatus = attachmentStatus
                )
                // Persists the copy from the start of doWork, including any refreshed timestamp,
                // not storedMessage.
                sendMessage(messageWithAttachments, MessageStatus.ERROR, currentConversation ?: conversation)
            }
        }

        // Reached only when the attachment upload did not fail, so the message is never sent ahead
        // of its attachments.
        return when (val sendMessageResult = chatCoreRepository.sendMessage(messageLocalId)) {
            is FailureResult<*> -> {
                getResultForFailure(sendMessageResult, isResendOfFailedMessage) {
                    sendMessage(messageWithAttachments, MessageStatus.ERROR, conversation)
                }
            }
            is SuccessResult<*> -> {
                trackSuccessfulSent(messageLocalId, conversation.localId)
                Result.success()
            }
        }
    }

    /**
     * Used when the work runs as foreground or expedited work. The fixed id 22222 means all
     * running instances share one notification slot.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = NotificationCompat.Builder(applicationContext, "messaging")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(applicationContext.getString(R.string.notification_pending_message))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setSilent(true)
            .build()

        return ForegroundInfo(
            22222,
            notification
        )
    }

    /**
     * A manual resend never retries: the block runs and the result is failure. Otherwise a
     * retryable error under the budget returns retry without running the block, so the message
     * stays LOCALLY_CREATED. Example: with maxRetryCount 5, a SocketTimeoutException at
     * runAttemptCount 2 gives retry, while the same error at 5 runs the block and fails. A
     * non-retryable error always runs the block and fails.
     */
    suspend fun getResultForFailure(failureResult: FailureResult<*>, isResendOfFailedMessage: Boolean, normalRetry: suspend () -> Unit): Result {
        val exception = failureResult.errorWrapper.throwable

        if (isResendOfFailedMessage) {
            // A manual resend is not retried
            normalRetry()
            WhLogger.error(
                category = LogCategory.APP,
                from = this,
                throwable = exception,
                message = "Manual resend failed, not retrying"
            )
            return Result.failure()
        } else {

            // Network loss, timeouts, HTTP 408, 429 and 500 to 599 count as retryable. A
            // ChatWebSocketException counts only with reason code MSA0000. For example, HTTP 404
            // or any other exception type fails at once.
            val shouldRetry = exception is WebSocketTimeoutException ||
                exception is OfflineException ||
                exception is UnknownHostException ||
                exception is SocketException ||
                exception is SocketTimeoutException ||
                (exception is HttpException && (exception.code() == 408 || exception.code() == 429 || exception.code() in SERVER_ERROR_RANGE)) ||
                exception is ChatWebSocketException && exception.reason.code == "MSA0000"

            if (shouldRetry && runAttemptCount < maxRetryCount) {
                WhLogger.info(
                    category = LogCategory.NETWORK,
                    from = this,
                    message = "Retrying message send (attempt ${runAttemptCount + 1} of $maxRetryCount) after ${exception::class.simpleName}"
                )
                return Result.retry()
            } else if (shouldRetry && runAttemptCount >= maxRetryCount) {
                normalRetry()
                WhLogger.error(
                    category = LogCategory.APP,
                    from = this,
                    throwable = exception,
                    message = "Sending message failed, giving up after exhausting retries"
                )
                return Result.failure()
            }

            normalRetry()
            WhLogger.error(
                category = LogCategory.APP,
                from = this,
                throwable = exception,
                message = "Sending message failed with a non-retryable error"
            )
            return Result.failure()
        }
    }

    /**
     * Each payload is decoded independently. A missing or undecodable payload becomes null without
     * affecting the other one or the already successful result.
     */
    private suspend fun trackSuccessfulSent(localId: MessageLocalId, localConversationId: String) {

        val taggingData = inputData.getByteArray("KEY_TAGGING_DATA")?.let { bytes ->
            try {
                SuccessResult(
                    gson.fromJson<TaggingData>(
                        gzipCompressor.decompress(bytes), object : TypeToken<TaggingData>() {}.type
                    )
                )
            } catch (e: Throwable) {
                // java.util.concurrent.CancellationException is the JVM type behind coroutine
                // cancellation, so rethrowing it lets cancellation propagate instead of being
                // turned into a decoding failure.
                if (e is CancellationException) throw e
                FailureResult(ErrorWrapper(e, ErrorMessageModel(message = e.message ?: "", title = "Error")))
            }.getOrNull()
        }

        val dmpParameters = inputData.getByteArray("KEY_DMP_PARAMS")?.let { bytes ->
            try {
                SuccessResult(
                    gson.fromJson<DmpParameters>(
                        gzipCompressor.decompress(bytes), object : TypeToken<DmpParameters>() {}.type
                    )
                )
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                FailureResult(ErrorWrapper(e, ErrorMessageModel(message = e.message ?: "", title = "Error")))
            }.getOrNull()
        }

        // With neither payload there is nothing to report, so the database reads below are
        // skipped.
        if (taggingData == null && dmpParameters == null) {
            return
        }

        // Tracking also needs a server id for the conversation; without one it is silently
        // skipped.
        val conversation = chatCoreRepository.getConversation(localConversationId).firstOrNull()?.getOrNull() ?: return
        val conversationServerId = conversation.serverId ?: return
        val ad = conversation.ad

        // Keeps only outgoing user messages the server has confirmed (DELIVERED or READ), keyed by
        // message id.
        fun createUserMessagesMap(messages: List<BaseMessageModel>) =
            messages.filterIsInstance<UserMessageModel>().filter { message ->
                !message.incoming && listOf(ChatMessageStatus.DELIVERED, ChatMessageStatus.READ).contains(message.status)
            }.associateBy { message -> message.id }

        val messagesResult = chatCoreRepository
            .getMessages(localConversationId)
            .firstOrNull()

        if (messagesResult is SuccessResult) {
            val userMessagesMap = createUserMessagesMap(messagesResult.data)

            // Reports only when exactly one confirmed outgoing message exists and it is this one.
            // For example, a conversation with two delivered outgoing messages reports nothing.
            // The message must also have a server id.
            if (userMessagesMap.size == 1) {
                userMessagesMap[localId]?.let { message ->
                    message.serverId?.let { messageServerId ->
                        chatTracker.trackMessageSent(
                            messageServerId = messageServerId,
                            text = message.text,
                            conversationServerId = conversationServerId,
                            adId = ad.adId,
                            verticalId = ad.verticalId,
                            taggingData = taggingData,
                            dmpParameters = dmpParameters,
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing for an empty list, so no update call is made. Ids are spread into the
     * repository's vararg parameter.
     */
    private suspend fun updateAttachmentStatuses(attachments: ArrayList<AttachmentEntity>, attachmentStatus: AttachmentStatus) {
        if (attachments.isNotEmpty()) {
            attachmentsRepository.updateAttachmentStatus(
                attachmentIds = *attachments.map { it.id }.toTypedArray(),
                newStatus = attachmentStatus
            )
        }
    }

    /**
     * Maps the conversation model to its record entity and lets SendMessageHandler persist the
     * message with the given status.
     */
    private suspend fun sendMessage(messageWithAttachments: MessageWithAttachmentRelation, messageStatus: MessageStatus, conversationModel: ConversationModel) {
        val conversationRecordEntity = mapper.transform(conversationModel).conversation
        sendMessageHandler.sendMessage(
            messageWithAttachments = messageWithAttachments,
            conversation = conversationRecordEntity,
            messageStatus = messageStatus
        )
    }

    /**
     * Used for states that a rerun cannot fix. It reports an IllegalStateException and returns
     * failure with the text under the "ErrorMessage" output key.
     */
    private fun createFailureResult(errorMessage: String): Result {
        ErrorReporter.report(IllegalStateException(errorMessage))
        return Result.failure(Data.Builder().putString("ErrorMessage", errorMessage).build())
    }

    companion object {
        /**
         * Inclusive range, so both 500 and 599 count as server errors.
         */
        private val SERVER_ERROR_RANGE = 500..599
    }
}
