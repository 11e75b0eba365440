/*
 * Sends a batch of message requests, building one deferred chain per request and handing each to
 * the shared singleExecutor. Each chain records a tracking event up front, sends the message
 * through sendMessage, then runs getMessageTemplateList for the same request while keeping the
 * message result. Success records the event again with the server id and status 6. Failures go to
 * markMessageAsFailed, which records status 7. As each chain completes, messagingService is asked
 * to check whether all executers have finished.
 */
package com.oblera.domain.messaging.ui.service

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.usecases.GetMessageTemplateList
import com.oblera.domain.messaging.usecases.SendMessage
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.c.a_2
import io.reactivex.c.g
import io.reactivex.u
import io.reactivex.v

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

@Mockable
open class SendMessageRequest : MessagingServiceExecuter {

    /**
     * One executor is shared by every request in a batch, so hasFinished and onFinished cover all
     * of them together.
     */
    private val singleExecutor: SingleExecutor<Optional<MessageModel>>
    private val messagingService: MessagingService
    private val sendMessage: SendMessage
    private val updateMessageDAO: UpdateMessageDAO
    internal val trackerManager: TrackerManager

    /**
     * Held as a function, so a notification creator is built on each failure rather than at
     * construction.
     */
    private val messagingNotificationCreator: () -> MessagingNotificationCreator

    internal val getMessageTemplateList: GetMessageTemplateList

    constructor(
        messagingService: MessagingService,
        singleExecutor: SingleExecutor<Optional<MessageModel>>,
        trackerManager: TrackerManager,
        sendMessage: SendMessage,
        updateMessageDAO: UpdateMessageDAO,
        getMessageTemplateList: GetMessageTemplateList,
        messagingNotificationCreator: () -> MessagingNotificationCreator
    ) : super() {
        this.messagingService = messagingService
        this.singleExecutor = singleExecutor
        this.sendMessage = sendMessage
        this.trackerManager = trackerManager
        this.updateMessageDAO = updateMessageDAO
        this.getMessageTemplateList = getMessageTemplateList
        this.messagingNotificationCreator = messagingNotificationCreator
    }

    /**
     * Takes its collaborators from MessagingUI.objectLocator; the notification lambda captures
     * this messagingService.
     */
    constructor(messagingService: MessagingService) : this(
        messagingService,
        SingleExecutor.createIO(),
        MessagingUI.objectLocator.provideTrackerManager(),
        MessagingUI.objectLocator.provideSendMessage(),
        MessagingUI.objectLocator.provideUpdateMessageDAO(),
        MessagingUI.objectLocator.provideGetMessageTemplateList(),
        {MessagingNotificationCreator.create(messagingService)}
    )

    fun execute(
        list: List<MessagingService.SendMessageRequestModel>,
        retryScheduler: u,
        delayScheduler: u,
        messagePreviewFailed: String?
    ) {
        // Each model gets its own trackEvent, and the later success and failure events are copies
        // of it.
        list.forEach { model ->
            val trackEvent = generateTrackEvent(model.message, model.request, model.from, model.subject, model.extraTrackingData)
            trackerManager.trackEvent(trackEvent)

            // Only host lookup failures are retried, with a delay and for a limited time;
            // any other error, or running out of time, marks the message as failed.
            val single: v<Optional<MessageModel>> =
                sendMessage.executeAfterDatabase(model.message, model.request, model.subject)
                    .a { messageOptional ->
                        getMessageTemplateList.execute(model.request, null)
                            .a { _ ->
                                v.a(messageOptional)
                            }
                    }
                    .e { error ->
                        error.b {
                            // Any other throwable is rethrown here, so only UnknownHostException
                            // continues down the retry path.
                            if (it is UnknownHostException) it else throw it
                        }
                            .c(10, TimeUnit.MINUTES, retryScheduler)
                            .b(5, TimeUnit.SECONDS, delayScheduler)
                            .a(g<Throwable> {
                                // Both handlers below receive the original trackEvent, so the
                                // failure event keeps the fields built for this model.
                                markMessageAsFailed(model, messagePreviewFailed, trackEvent)
                            })
                            .a(a_2 {
                                markMessageAsFailed(model, messagePreviewFailed, trackEvent)
                            })
                    }

            // The second lambda runs when the chain completes and lets messagingService re-check
            // the whole executer list.
            singleExecutor.execute(
                SingleExecutor.paramBuilder(single) {
                    // An empty Optional gives a null messageServerId, so the status 6 event is
                    // still sent, just without a server id.
                    val trackEventId = trackEvent.copy(it.orNull()?.messageServerId, status = 6)
                    trackerManager.trackEvent(trackEventId)
                },
                { checkIfExecuterListHaveFinished() }
            )
        }
    }

    internal fun markMessageAsFailed(
        model: MessagingService.SendMessageRequestModel,
        messagePreviewFailed: String?,
        trackEvent: SendMessageEvent
    ) {
        // The message is stored as failed before the user is notified, so the failure notification
        // appears after the message has been marked.
        updateMessageDAO.markFailed(model.message, messagePreviewFailed)
        messagingNotificationCreator().createAndShowNotification(
            NotificationMessage(
                conversationId = model.request.conversationId,
                isFailed = true
            )
        )
        // Status 7 is recorded against the same event data used for the initial send event.
        trackerManager.trackEvent(trackEvent.copy(status = 7))
    }

    private fun checkIfExecuterListHaveFinished() {
        messagingService.checkIfExecuterListHaveFinished()
    }

    override fun hasFinished(): Boolean {
        // Completion is defined entirely by the shared executor, not tracked separately here.
        return singleExecutor.hasFinished()
    }

    override fun onFinished() {
        // Clears the executor's work once the owner reports the batch finished.
        singleExecutor.clear()
    }
}
