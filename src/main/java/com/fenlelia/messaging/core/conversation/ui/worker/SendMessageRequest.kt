/*
 * Sends one stored message for a conversation and reports each stage as a tracking event. execute
 * first asks the send use case for a sharing-confirmation flag and tracks a base event. It then
 * sends through the retrying sender and branches on the Result. Success refreshes the template
 * list and tracks success events; failure marks the message failed, shows a notification and
 * tracks a failure event. Dependencies come from MessagingUi.messagingUiConfiguration.api at
 * construction, except the notification displayer, and the send Result is returned to the caller
 * in both cases.
 */
package com.fenlelia.messaging.core.conversation.ui.worker

import android.content.Context
import com.oblera.domain.messaging.tracking.TrackerManager
import com.fenlelia.messaging.core.common.ui.MessagingUi
import com.fenlelia.messaging.core.common.utils.retryWithBackoff
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.usecase.GetMessageTemplateList
import com.fenlelia.messaging.core.conversation.data.usecase.MessageSender
import com.fenlelia.messaging.core.conversation.data.usecase.SendMessageDataSource
import com.fenlelia.messaging.core.conversation.data.usecase.SendMessageUseCase
import com.fenlelia.messaging.core.notification.ui.NotificationDisplayer
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import events.MessageSentEvent
import events.SharingConfirmationEvent
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class SendMessageRequest(appContext: Context) {
    private val trackerManager: TrackerManager =
        MessagingUi.messagingUiConfiguration.api.trackerManager()

    private val messageSender: MessageSender = MessagingUi.messagingUiConfiguration.api.messageSender()
    private val messageDao: UpdateMessageDAO =
        MessagingUi.messagingUiConfiguration.api.updateMessageDao()
    private val templateList: GetMessageTemplateList =
        MessagingUi.messagingUiConfiguration.api.templateList()
    /**
     * Kept as a lambda so the displayer is looked up with the captured appContext each time a
     * failure is handled, not at construction; a null displayer means no notification is shown.
     */
    private val notificationProvider: () -> NotificationDisplayer? =
        {
            MessagingUi.messagingUiConfiguration.api.notificationDisplayer(appContext)
        }
    private val sendMessageUseCase: SendMessageUseCase =
        SendMessageUseCase(
            SendMessageDataSource(MessagingUi.messagingUiConfiguration.api.sendMessageApi()),
        )

    /**
     * Never returns a failure without first marking the message failed. failureReason is used only
     * on that path and is passed through unchanged to the DAO.
     */
    suspend fun execute(
        request: MessageRequestData,
        conversationRequest: ConversationRequest,
        failureReason: String,
    ): Result<MessageModel> {
        val message = request.message

        // Runs before the try below, so an exception thrown here leaves execute directly: no event
        // is tracked and the message is not marked failed.
        val sentWithSharingConfirmation =
            sendMessageUseCase.send(
                messageId = message.id,
                conversationRequest = conversationRequest,
            )

        // Every later event is a copy of this one, so item, conversation, text, position and temp
        // id stay identical across stages. Only messageServerId and status change; status 5 is the
        // value tracked before the send starts.
        val baseMessageSentEvent =
            MessageSentEvent(
                messageServerId = message.messageServerId,
                itemType = conversationRequest.itemType,
                itemId = conversationRequest.itemId,
                partnerId = conversationRequest.partnerId,
                conversationId = conversationRequest.conversationId,
                position = request.position,
                status = 5,
                text = message.text,
                hasAttachments = message.hasAttachment(),
                isFirstMessage = conversationRequest.hasNoConversationId,
                messageTempId = request.tempId,
                attachmentTrackingData = request.extraTrackingData,
                clientId = message.clientId,
                sentWithSharingConfirmation = sentWithSharingConfirmation,
            )

        trackerManager.trackEvent(event = baseMessageSentEvent)
        // Cancellation is propagated, any other failure is returned as a failed result.
        val result: Result<MessageModel> =
            try {
                // Only UnknownHostException is retried, with the delay starting at 5 seconds and
                // capped at 10 minutes; any other exception ends the attempt at once. The template
                // list is refreshed once after a send succeeds, outside the retry, and an exception
                // from that refresh does not count as a send failure.
                Result.success(
                    retryWithBackoff(
                        block = {
                            messageSender.sendMessage(
                                messageModel = message,
                                conversationRequest = conversationRequest,
                                nextMessageTempId = request.tempId,
                            ).getOrThrow()
                        },
                        shouldRetry = { it is UnknownHostException },
                        initialDelay = 5.seconds,
                        maxDelay = 10.minutes,
                    ),
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        // The success and failure blocks exclude each other because a Result holds either a value
        // or an exception.
        if (result.isSuccess) {
            try {
                // Only Exceptions are printed and swallowed here. Cancellation is rethrown so the
                // caller's coroutine still stops after a successful send.
                templateList.execute(conversationRequest, null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This shadows the outer message: it is the model returned by the sender, and its
            // server id overrides the base event's.
            val message = result.getOrNull()
            trackerManager.trackEvent(
                event = baseMessageSentEvent.copy(
                    messageServerId = message?.messageServerId,
                    status = 6,
                ),
            )
            // Reads the flag from the returned model, not the value computed by sendMessageUseCase
            // before sending. The two can differ, so a confirmation event can follow even when the
            // base event carried false.
            if (message?.sentWithSharingConfirmation == true) {
                trackerManager.trackEvent(
                    event = SharingConfirmationEvent(
                        messageId = message.messageServerId,
                    ),
                )
            }
        }
        // Runs only for a failed Result. The exception is printed but stays inside the Result
        // returned below.
        result.exceptionOrNull()?.let { exception ->
            exception.printStackTrace()
            markMessageAsFailed(
                request = request,
                conversationRequest = conversationRequest,
                failureReason = failureReason,
                baseMessageSentEvent = baseMessageSentEvent,
            )
        }
        return result
    }

    /**
     * Persists the failure first, then notifies, then tracks. A DAO exception therefore skips both
     * the notification and the status 7 event and propagates out of execute.
     */
    private suspend fun markMessageAsFailed(
        request: MessageRequestData,
        conversationRequest: ConversationRequest,
        failureReason: String,
        baseMessageSentEvent: MessageSentEvent,
    ) {
        messageDao.markFailed(
            message = request.message,
            failureReason = failureReason,
        )
        notificationProvider()?.display(
            NotificationMessage(
                conversationId = conversationRequest.conversationId,
                isSendFailureMessage = true,
            ),
        )

        // Keeps the messageServerId from the request's message, because no server model exists on
        // this path.
        trackerManager.trackEvent(
            event = baseMessageSentEvent.copy(
                status = 7,
            ),
        )
    }
}
