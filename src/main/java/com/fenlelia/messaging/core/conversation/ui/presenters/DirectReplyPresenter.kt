/*
 * Presenter for a direct-reply screen that shows one conversation's notification messages, marks
 * them read, and lets the user send replies. The `message` field holds the latest message and is
 * the template for each reply. Incoming events from the action registry and successful sends both
 * replace it. The `messages` set collects everything shown: restored state, stored notifications,
 * received events and sent replies. It is saved across recreation under `DIRECT_REPLY_LIST`.
 * `onCreate` registers the presenter as a listener, and `terminate` must unregister it.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import android.content.Context
import android.os.Bundle
import com.oblera.domain.messaging.tracking.TrackerManager
import com.fenlelia.messaging.core.common.ui.actions.ActionRegistry
import com.fenlelia.messaging.core.conversation.data.usecase.MarkMessageAsRead
import com.fenlelia.messaging.core.conversation.data.usecase.MessageSender
import com.fenlelia.messaging.core.notification.ui.NotificationHandler
import com.fenlelia.messaging.core.notification.ui.NotificationDataSource
import com.fenlelia.messaging.core.notification.data.usecase.NotificationUseCase
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import push.NotificationEvent
import tracking.MessageSentEvent
import tracking.ReplyOpenedEvent
import base.BasePresenter
import logging.Logger
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class DirectReplyPresenter(
    coroutineContext: CoroutineContext,
    private val messageUseCase: MessageSender,
    private val notificationDataSource: NotificationDataSource,
    private val actionRegistry: ActionRegistry,
    private val messages: HashSet<NotificationMessage>,
    private val notificationUseCase: NotificationUseCase,
    private val context: Context,
    private val markMessageAsRead: MarkMessageAsRead,
    private val trackerManager: TrackerManager,
    private val ui: DirectReplyView,
    private var message: NotificationMessage
) : BasePresenter(coroutineContext), NotificationHandler {

    /**
     * Registers with the action registry before loading, so later events reach
     * `onMessageReceived`. The conversation's notification is dismissed before the
     * timestamp-sorted list is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ui.setAdSubject(message.adSubject)
        ui.showLoading()
        actionRegistry.addListener(this)

        // A null bundle, or one written when `messages` was empty, leaves the set unchanged.
        savedInstanceState?.getParcelableArrayList<NotificationMessage>(DIRECT_REPLY_LIST)?.let {
            messages += it
        }

        // A null result from the data source skips marking as read entirely. Each message is
        // marked read in its own coroutine, and a failure is only logged.
        val messageForConversation = notificationDataSource.messagesFor(message.conversationId)
        messageForConversation?.forEach {
            messages += it
            launch {
                markMessageAsRead.executeByIds(
                    it.conversationId,
                    it.messageId
                ).onFailure {
                    Logger.tag("MESSAGING_TAG")
                    Logger.error(it)
                }
            }
        }
        notificationUseCase.dismiss(context, message.conversationId)
        // Sorted by `timestamp` here, whereas each later `addMessage` call just appends.
        ui.showMessages(messages.sortedBy { it.timestamp }.toMutableList())
    }

    /**
     * Nothing is written when the set is empty. `onCreate` copes with the missing key through its
     * safe calls.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (messages.isNotEmpty()) {
            outState.putParcelableArrayList(DIRECT_REPLY_LIST, ArrayList(messages))
        }
    }

    /**
     * Returns true only when the event's conversation id equals the current message's. Events from
     * other conversations are left untouched, and false is returned.
     */
    override fun onMessageReceived(event: NotificationEvent): Boolean {
        val isFromConversation = event.conversationId == message.conversationId
        if (isFromConversation) {
            val notificationMessage = NotificationMessage(event)
            messages.add(notificationMessage)
            ui.addMessage(notificationMessage)
            launch {
                markMessageAsRead.executeByIds(
                    notificationMessage.conversationId,
                    notificationMessage.messageId
                ).onFailure {
                    Logger.tag("MESSAGING_TAG")
                    Logger.error(it)
                }
            }

            // Becomes the base for the next `sendMessage`, so replies copy this message's fields.
            message = notificationMessage
        }

        return isFromConversation
    }

    override fun trackReplyOpened() {
        trackerManager.trackEvent(ReplyOpenedEvent(conversationId = message.conversationId, messageSource = 2, status = 6, adSubject = message.adSubject))
    }

    /**
     * Undoes the `addListener` in `onCreate`, so the registry stops delivering events to a
     * finished presenter.
     */
    override fun terminate() {
        super.terminate()
        actionRegistry.removeListener(this)
    }

    /**
     * Tracks status 5 before sending. It then tracks 6 when the server returns an id, or 7 plus an
     * error if the send fails.
     */
    fun sendMessage(messageText: String, messagePreviewFailed: String?) {
        // With no conversation id, nothing is tracked or sent.
        val conversationId = message.conversationId ?: return
        trackMessage(
            status = 5,
            messageId = message.messageId,
            conversationId = conversationId,
            message = messageText,
            adSubject = message.adSubject
        )
        launch {
            val result = messageUseCase.send(messageText, conversationId, messagePreviewFailed)
            result.onSuccess {
                // A success carrying a null result, or a result with no server id, adds nothing,
                // shows no error and tracks nothing further.
                it?.apply {
                    val serverId = messageServerId
                    if (serverId != null) {
                        trackMessage(
                            status = 6,
                            messageId = serverId,
                            conversationId = conversationId,
                            message = messageText
                        )

                        // Copies the current message, keeping its conversation id and ad subject,
                        // with the sent text, direction 1, the server id and the current time.
                        val newMessage = message.copy(
                            message = messageText,
                            direction = 1,
                            messageId = serverId,
                            creationTime = System.currentTimeMillis()
                        )
                        messages += newMessage
                        ui.addMessage(newMessage)
                        message = newMessage
                    }
                }
            }
            // On failure `message` is still unchanged, so the status-7 event reports the same ids
            // as the status-5 event.
            if (result.isFailure) {
                ui.showError()
                trackMessage(
                    status = 7,
                    messageId = message.messageId,
                    conversationId = message.conversationId,
                    message = messageText,
                    adSubject = message.adSubject
                )
            }
        }
    }

    /**
     * Every event uses message source 2 and no attachment. `adSubject` defaults to null, so the
     * status-6 call sends none.
     */
    private fun trackMessage(
        status: Int,
        messageId: String,
        conversationId: String?,
        message: String,
        adSubject: String? = null
    ) {
        trackerManager.trackEvent(
            MessageSentEvent(
                messageId = messageId,
                messageSource = 2,
                messageText = message,
                conversationId = conversationId,
                status = status,
                hasAttachment = false,
                adSubject = adSubject
            )
        )
    }

    interface DirectReplyView {

        fun showLoading()

        fun showMessages(messages: List<NotificationMessage>)

        fun addMessage(notificationMessage: NotificationMessage)

        fun setAdSubject(adSubject: String?)

        fun showError()
    }
}

private const val DIRECT_REPLY_LIST = "com.fenlelia.messaging.getUi.utils.direct_reply_presenter_list"
