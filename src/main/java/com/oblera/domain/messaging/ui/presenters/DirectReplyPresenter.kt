/*
 * Drives a direct-reply screen for one conversation opened from a notification. It gathers that
 * conversation's messages from saved state, the data source and live pushes into one shared set,
 * marks them read and shows them through Ui. initialize must run first: it registers the presenter
 * in the handler pool so notify gets incoming pushes, and terminate unregisters it and clears
 * pending subscriptions. The mutable notification field holds the latest message, incoming or
 * sent, so later sends, tracking and cancelling use its conversation and ids. A send runs the
 * SendMessage single, and on success appends a locally built copy of the reply.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context
import android.os.Bundle
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.MarkMessageAsRead
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent
import com.oblera.domain.messaging.ui.actions.CancelNotification
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.clearPendingSubscriptions
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.notification.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.NotificationHandler
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.usecases.SendMessage
import io.reactivex.disposables.CompositeDisposable

class DirectReplyPresenter(
        private val sendMessage: SendMessage,
        private val notificationDataSource: NotificationDataSource,
        private val registerToNotificationHandlerPool: RegisterToNotificationHandlerPool,
        private val notificationMessages: MutableSet<NotificationMessage>,
        private val cancelNotification: CancelNotification,
        private val context: Context,
        private val markMessageAsRead: MarkMessageAsRead,
        private val trackerManager: TrackerManager,
        override val executionContext: ExecutionContext,
        override val compositeDisposable: CompositeDisposable,
        override val ui: DirectReplyPresenter.Ui,
        var notification: NotificationMessage
) : NotificationHandler, Presenter<DirectReplyPresenter.Ui> {

    /**
     * Order matters here. Saved and stored messages must be in the set before updateMessages
     * pushes one sorted list to the UI. Registration comes before loading, so a push that arrives
     * in between is also added to the set.
     */
    override fun initialize(bundle: Bundle?) {
        updateAdTitle()
        ui.hideAttachmentOptions()
        registerToNotificationHandlerPool.register(this)
        loadFromSavedState(bundle)
        fetchFromDataSourceAndMarkMessagesAsRead()
        doCancelNotification()
        updateMessages()
    }

    /**
     * The key is written only when there are messages, and loadFromSavedState treats a missing key
     * as nothing to restore.
     */
    override fun save(outState: Bundle) {
        if (!notificationMessages.isEmpty()) {
            outState.putParcelableArrayList(DIRECT_REPLY_PRESENTER_LIST_KEY, ArrayList(notificationMessages))
        }
    }


    /**
     * Only records a view-presented event; screen content comes from initialize and notify.
     */
    override fun update() {
        trackViewPresented()
    }

    override fun terminate() {
        clearPendingSubscriptions()
        registerToNotificationHandlerPool.unregister(this)
    }

    /**
     * Does nothing when the current notification has no conversation id. Otherwise it tracks the
     * attempt as type 5 and runs the use case with the text, a null second argument, the
     * conversation id and the optional attachment. The consumers below then track success as 6 or
     * failure as 7.
     */
    fun sendMessage(messageText: String, attachmentId: String?) {
        notification.conversationId?.let {
            trackSendingMessage(messageText, messageType = 5, messageId = notification.messageId,
                                conversationId = notification.conversationId, adId = notification.adSubject)
            val sendMessageSingle = sendMessage.execute(messageText,
                                                        null,
                                                        it,
                                                        attachmentId)
            executeUseCase(SingleExecutor.Parameters(
                single = sendMessageSingle,
                onSuccess = onMessageSentConsumer(it, messageText),
                onError = sendMessageOnErrorConsumer(messageText)))
        }
    }

    /**
     * A push is accepted only when its conversation id equals the current one, and the true result
     * tells the pool that this handler took it. The accepted message is shown, marked read and
     * becomes the current notification.
     */
    override fun notify(notification: MessagingNotification): Boolean {
        val shouldNotify = notification?.conversationId == this.notification.conversationId
        if (shouldNotify) {
            val newNotificationMessage = NotificationMessage(notification!!)
            addMessageAndUpdateUi(newNotificationMessage)
            markMessageAsReadFromNotification(newNotificationMessage)
            this.notification = newNotificationMessage
        }
        return shouldNotify

    }

    /**
     * Restored messages are added to the set rather than replacing it, so any equal entries
     * collapse into one.
     */
    private fun loadFromSavedState(bundle: Bundle?) {
        bundle?.let {
            it.getParcelableArrayList<NotificationMessage>(DIRECT_REPLY_PRESENTER_LIST_KEY)?.let {
                notificationMessages.addAll(it)
            }
        }
    }

    /**
     * A null result from the data source is skipped. Each stored message is added to the set and
     * marked read one at a time.
     */
    private fun fetchFromDataSourceAndMarkMessagesAsRead() {
        notificationDataSource.get(notification.conversationId)?.forEach {
            notificationMessages.add(it)
            markMessageAsReadFromNotification(it)
        }
    }

    /**
     * Removes the system notification for this conversation, since its messages are now shown on
     * screen.
     */
    private fun doCancelNotification() {
        cancelNotification.execute(notification.conversationId, context)
    }

    private fun updateAdTitle() =
            ui.updateAdTitle(notification.adSubject)

    private fun trackViewPresented() {
        trackerManager.trackEvent(ViewPresentedEvent(
            conversationId = notification.conversationId,
            from = 2,
            subject = notification.adSubject))
    }

    /**
     * Marks one message read by its conversation id and message id through the presenter's use
     * case runner.
     */
    private fun markMessageAsReadFromNotification(notificationMessage: NotificationMessage) =
            executeUseCase(
                    markMessageAsRead.execute(
                            notificationMessage.conversationId,
                            notificationMessage.messageId))

    /**
     * Sorting by creationTime puts the messages oldest first whatever the set's order. For
     * example, times 300, 100 and 200 are sent to the UI as 100, 200, 300.
     */
    private fun updateMessages() {
        val messages = ArrayList(
                notificationMessages.sortedBy { it.creationTime })
        ui.addNotification(messages)
    }


    /**
     * Shows the error, then tracks the failure as type 7 with the current notification's ids.
     */
    private fun sendMessageOnError(message: String) {
        ui.showErrorSendingMessage()
        trackSendingMessage(message, messageType = 7, messageId = notification.messageId,
                            conversationId = notification.conversationId, adId = notification.adSubject)
    }

    private fun sendMessageOnErrorConsumer(message: String): (Throwable) -> Unit = {
        sendMessageOnError(message)
    }

    private fun onMessageSentConsumer(
            conversationId: String,
            message: String
    ): (Optional<MessageModel>) -> Unit {
        // An empty result, or a saved model with no server id, changes nothing. Only a server id
        // makes the reply appear and become the current notification.
        return {
            val messageModel = it.orNull

            messageModel?.messageServerId?.let { serverId ->
                trackSendingMessage(message, messageType = 6, messageId = serverId,
                                    conversationId = conversationId)
                val newNotificationMessage = createNotificationMessage(message, serverId)
                addMessageAndUpdateUi(newNotificationMessage)
                notification = newNotificationMessage
            }
        }
    }

    /**
     * Copies the current notification so the reply keeps its conversation and ad fields, with the
     * new text, direction 1, its server id and the time it was sent.
     */
    private fun createNotificationMessage(message: String, messageId: String) = notification.copy(
        message = message, direction = 1, messageId = messageId, creationTime = System.currentTimeMillis())

    /**
     * The set is kept up to date for the next save, while the UI gets the message appended on its
     * own, without re-sorting.
     */
    private fun addMessageAndUpdateUi(newNotificationMessage: NotificationMessage) {
        notificationMessages.add(newNotificationMessage)
        ui.addNotification(newNotificationMessage)
    }

    /**
     * Callers pass only the values they know at that point, leaving the rest null; the other event
     * fields are fixed constants.
     */
    private fun trackSendingMessage(message: String, messageType: Int, adId: String? = null,
                                    conversationId: String? = null, messageId: String? = null) =
        trackerManager.trackEvent(SendMessageEvent(messageId, null, null, null, conversationId, 2, messageType,
                                                   message, false, null, adId))

    companion object {
        // Bundle key that save writes the message list under and loadFromSavedState reads it back
        // from.
        const val DIRECT_REPLY_PRESENTER_LIST_KEY = "com.oblera.domain.messaging.getUi.utils.direct_reply_presenter_list"
    }

    /**
     * The list form of addNotification takes the initial sorted load, and the single form takes
     * each message appended afterwards.
     */
    interface Ui : Presenter.Ui {
        fun updateAdTitle(adTitle: String?)
        fun hideAttachmentOptions()
        fun showErrorSendingMessage()
        fun addNotification(messages: List<NotificationMessage>)
        fun addNotification(message: NotificationMessage)
    }
}
