/*
 * Renders one message row that holds attachments and handles its taps. Each render keeps the row's
 * MessageModel, shows its status and marks it seen, and draws every attachment from its stored
 * state. It then checks the attachments in the background and redraws them only when the row still
 * holds the message with the same id. The conversation request is kept across renders: once the
 * publisher hands one over, it feeds the partner avatar and the older-messages load, and later
 * renders use it at once. Every tap and download reads the message kept by the last render, so
 * render must run first.
 */
package com.oblera.domain.messaging.ui.presenters

import android.Manifest
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.database.model.AttachmentModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.actions.ValidateAttachmentStatus
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.utils.attachToConversationRequestPublisher
import com.oblera.domain.messaging.usecases.DeleteMessage
import com.oblera.domain.messaging.usecases.DownloadFile
import com.oblera.domain.messaging.usecases.GetPreviousMessages
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * The presenter of a conversation row that shows a message's files (and its images): the text
 * rows' work (text, time, status, avatar, seen mark, older messages, clicks), and for each
 * attachment its state (downloading, ready, to download, failed, waiting for the storage
 * permission). A tap on a ready attachment opens it, on another one downloads it; a failed
 * outgoing message is sent again.
 */
class MessageWithFilePresenter(
    private val fileUi: Ui,
    private val messageClickListener: MessageClickListener,
    private val messageStatusPrinter: MessageStatusPrinter,
    private val messagePresenterBinder: MessagePresenterBinder,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val previousMessages: GetPreviousMessages,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val deleteMessage: DeleteMessage,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val downloadFile: DownloadFile,
    private val validateAttachmentStatus: ValidateAttachmentStatus,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : MessagePresenter<Message, MessagePresenter.Ui>() {

    /**
     * Every method has an empty default, so a view implements only the attachment states it draws;
     * each call names the attachment it applies to.
     */
    interface Ui : MessagePresenter.Ui {
        fun showContent(attachment: AttachmentModel) {}
        fun showDownloadingSpinner(attachment: AttachmentModel) {}
        fun showErrorLoading(attachment: AttachmentModel) {}
        fun showTapToDownload(attachment: AttachmentModel) {}
        fun showTextRequestMessage(attachment: AttachmentModel) {}
    }

    /**
     * The base class sees the file view through the plain row type, while attachment calls go to
     * fileUi directly.
     */
    override val ui: MessagePresenter.Ui
        get() = fileUi

    /**
     * Set by render and read by every handler; because it is lateinit, a handler that runs before
     * the first render throws.
     */
    private lateinit var message: MessageModel
    /**
     * Null until the publisher delivers a request; keeping it lets later renders load older
     * messages without waiting for the publisher again.
     */
    private var conversationRequest: ConversationRequest? = null

    override fun render(message: Message) {
        // This cast assumes the presenter only gets MessageModel rows; any other Message throws
        // ClassCastException.
        this.message = message as MessageModel
        messageStatusPrinter.showStatus(message, ui)
        messageSeenPresenterBinder.onMessagePresented(message)
        // Attachments are drawn first from their stored status, so the row shows something before
        // the validation below answers.
        showAttachments(message)
        // A cached file that is gone from the disk goes back to idle, to be downloaded again.
        executeUseCase(SingleExecutor.Parameters(
            single = validateAttachmentStatus.execute(message),
            onSuccess = { if (it.isPresent && this.message.id == message.id) showAttachments(it.get()) }))
        // A request known from an earlier render is used right away; the callback below sets the
        // field when the publisher delivers one.
        conversationRequest?.let { loadPreviousMessages(it) }
        attachToConversationRequestPublisher(conversationRequestPublisher, conversationRequest) {
            conversationRequest = it
            showPartnerAvatar(it)
            loadPreviousMessages(it)
        }
    }

    private fun showAttachments(message: MessageModel) {
        // A message whose attachment list is null draws nothing.
        message.attachments?.forEach { showAttachment(it) }
    }

    /**
     * The first matching check wins, so a cached or created attachment shows its content even if
     * another flag is also set. Status 4 shows the load error, and any state that none of these
     * checks match offers a tap to download.
     */
    private fun showAttachment(attachment: AttachmentModel) = when {
        attachment.isStatusCacheOrCreated -> fileUi.showContent(attachment)
        attachment.isDownloading -> fileUi.showDownloadingSpinner(attachment)
        attachment.isStatusErrorPermission -> fileUi.showTextRequestMessage(attachment)
        attachment.status == 4 -> fileUi.showErrorLoading(attachment)
        else -> fileUi.showTapToDownload(attachment)
    }

    /**
     * Whether the partner is absent or the lookup fails, the avatar is set to null instead of
     * keeping whatever was set before.
     */
    private fun showPartnerAvatar(request: ConversationRequest) {
        executeUseCase(SingleExecutor.Parameters(
            single = loadPartnerFromDatabase.executeSingle(request),
            onSuccess = { ui.setAvatarUrl(if (it.isPresent) it.get().profilePictureUrl else null) },
            onError = { ui.setAvatarUrl(null) }))
    }

    /**
     * Only a row flagged loadPrevious asks for older messages. The id is copied before launch, so
     * the coroutine uses this message even if a new render replaces the field meanwhile.
     */
    private fun loadPreviousMessages(request: ConversationRequest) {
        if (message.loadPrevious) {
            val messageId = message.id
            launch { previousMessages.execute(messageId, request) }
        }
    }

    /**
     * An index out of range, or a message with no attachments, does nothing. A failed outgoing
     * message is retried whatever the attachment's state. Otherwise, a cached or created
     * attachment with a file opens (a missing content type is passed as an empty string), a
     * permission error asks for storage write access, and any attachment not already downloading
     * is fetched with isClick true. A tap on a downloading attachment is ignored.
     */
    override fun onAttachmentClick(idx: Int) {
        val attachment = message.attachments?.getOrNull(idx) ?: return
        when {
            message.isStatusFailed() && message.isDirectionOut() -> messagePresenterBinder.onRetry(message)
            attachment.isStatusCacheOrCreated && attachment.hasFile() -> messagePresenterBinder.onOpenFile(
                attachment.orGenerateFile, attachment.contentType ?: "", message.conversation.toString(), message.sendDate,
                message.status)
            attachment.isStatusErrorPermission -> messagePresenterBinder.requestRuntimePermission(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_CODE)
            !attachment.isDownloading -> downloadAttachment(attachment, true)
        }
    }

    /**
     * The listener gets the tap first. Only when it returns false does the row retry a failed
     * message (in either direction, unlike onAttachmentClick) or toggle its date and status.
     */
    override fun onContentClick() {
        if (!messageClickListener.onMessageClicked(message)) {
            if (message.isStatusFailed()) {
                messagePresenterBinder.onRetry(message)
            } else {
                ui.toggleMessageStatus(ui.toggleMessageDate())
            }
        }
    }

    override fun onContentLongClick() = messagePresenterBinder.onContentLongPressed(message)

    override fun onAvatarClick() = messagePresenterBinder.avatarClicked()

    /**
     * No success or error callback is passed, so the view is not touched here.
     */
    override fun onTrashClick() {
        executeUseCase(SingleExecutor.Parameters(single = deleteMessage.execute(message.id)))
    }

    /** isClick fetches the file again even when a fetch of it is under way or it was cached. */
    override fun downloadAttachment(attachment: Attachment, isClick: Boolean) {
        // This cast assumes every attachment passed in is an AttachmentModel.
        val model = attachment as AttachmentModel
        // The spinner shows before the fetch starts. A result of true shows the content; a result
        // of false or an error both end on the load error.
        fileUi.showDownloadingSpinner(model)
        executeUseCase(downloadFile.execute(attachment, message, isClick),
            { done -> if (done) fileUi.showContent(model) else fileUi.showErrorLoading(model) },
            { fileUi.showErrorLoading(model) })
    }

    private companion object {
        /**
         * The request code sent with the storage permission request from onAttachmentClick.
         */
        const val PERMISSION_REQUEST_CODE = 1
    }
}
