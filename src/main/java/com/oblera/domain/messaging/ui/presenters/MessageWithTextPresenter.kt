package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.utils.attachToConversationRequestPublisher
import com.oblera.domain.messaging.usecases.DeleteMessage
import com.oblera.domain.messaging.usecases.GetPreviousMessages
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * The presenter of a conversation row that shows a message's text (and of the location rows,
 * with their own click listener): its text, time and status, the partner's avatar, the seen
 * mark, the older messages asked for when the row carries loadPrevious, and the row's clicks
 * (a failed message is sent again, others show or hide their date and status).
 */
class MessageWithTextPresenter(
    override val ui: MessagePresenter.Ui,
    private val messageClickListener: MessageClickListener,
    private val messageStatusPrinter: MessageStatusPrinter,
    private val messagePresenterBinder: MessagePresenterBinder,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val previousMessages: GetPreviousMessages,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val deleteMessage: DeleteMessage,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : MessagePresenter<Message, MessagePresenter.Ui>() {

    private lateinit var message: Message
    private var conversationRequest: ConversationRequest? = null

    override fun render(message: Message) {
        this.message = message
        messageStatusPrinter.showStatus(message, ui)
        messageSeenPresenterBinder.onMessagePresented(message)
        conversationRequest?.let { loadPreviousMessages(it) }
        attachToConversationRequestPublisher(conversationRequestPublisher, conversationRequest) {
            conversationRequest = it
            showPartnerAvatar(it)
            loadPreviousMessages(it)
        }
    }

    private fun showPartnerAvatar(request: ConversationRequest) {
        executeUseCase(SingleExecutor.Parameters(
            single = loadPartnerFromDatabase.executeSingle(request),
            onSuccess = { ui.setAvatarUrl(if (it.isPresent) it.get().profilePictureUrl else null) },
            onError = { ui.setAvatarUrl(null) }))
    }

    private fun loadPreviousMessages(request: ConversationRequest) {
        if (message.loadPrevious) {
            val messageId = message.id
            launch { previousMessages.execute(messageId, request) }
        }
    }

    override fun onContentClick() {
        if (!messageClickListener.onMessageClicked(message)) {
            if (message.isStatusFailed()) {
                messagePresenterBinder.onRetry(message)
            } else {
                // A date that was shown collapses with the status; a hidden one shows with it.
                ui.toggleMessageStatus(ui.toggleMessageDate())
            }
        }
    }

    override fun onContentLongClick() = messagePresenterBinder.onContentLongPressed(message)

    override fun onAvatarClick() = messagePresenterBinder.avatarClicked()

    override fun onTrashClick() {
        executeUseCase(SingleExecutor.Parameters(single = deleteMessage.execute(message.id)))
    }

    override fun downloadAttachment(attachment: Attachment, isClick: Boolean) {
    }
}
