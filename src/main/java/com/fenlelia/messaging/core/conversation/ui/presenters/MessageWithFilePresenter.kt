/*
 * Drives one chat row whose message carries file attachments. setMessage stores the message and
 * calls update, which prints its status, binds seen state, revalidates attachment status, may load
 * earlier messages, subscribes once to the partner's picture and, when online, starts downloads
 * for attachments in status 3 or 4. Click handlers then open the attachment viewer, retry a failed
 * outgoing send, download files or report no connection. All background work is launched in
 * BasePresenter's coroutine scope, and message must be set through setMessage before update or any
 * handler that reads it.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import android.net.ConnectivityManager
import android.view.View
import api.Logger
import com.fenlelia.messaging.core.attachment.data.usecase.DownloadFile
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.model.MessageWithAttachment
import com.oblera.domain.messaging.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteMessageUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.PreviousMessagesUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.ValidateAttachmentStatus
import com.fenlelia.messaging.core.conversation.ui.MessageActionHandler
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.MessagePrinter
import extensions.isOnline
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tracking.AnalyticsTracker
import injection.DataComponent

class MessageWithFilePresenter(
    coroutineContext: CoroutineContext,
    private val dataComponent: DataComponent,
    private val analyticsTracker: AnalyticsTracker,
    private val downloadFile: DownloadFile,
    private val messagePresenterBinder: MessagePresenterBinder,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messageStatusPrinter: MessagePrinter,
    private val validateAttachmentStatus: ValidateAttachmentStatus,
    private val messageClickListener: MessageClickListener?,
    private val deleteMessageUseCase: DeleteMessageUseCase,
    private val messageActionHandler: MessageActionHandler,
    private val ui: MessageWithFileView,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val previousMessages: PreviousMessagesUseCase,
    ) : BasePresenter(coroutineContext) {

    /**
     * Kept so that repeated update calls do not start a second partner collector while one is
     * still running.
     */
    private var partnerUpdatesJob: Job? = null

    /**
     * Assigned by setMessage and replaced by the validated copy in update; reading it before
     * setMessage throws UninitializedPropertyAccessException.
     */
    private lateinit var message: MessageWithAttachment

    override fun update() {
        messageStatusPrinter.printMessage(message, ui)
        messageSeenPresenterBinder.bind(message)
        // Runs asynchronously, so the printing and downloads below still see the message as passed
        // in; a null result keeps the current message.
        launch {
            this@MessageWithFilePresenter.message = validateAttachmentStatus(this@MessageWithFilePresenter.message) ?: this@MessageWithFilePresenter.message
        }

        if (message.loadPrevious) {
            launch {
                conversationRequestPublisher.getRequest()?.let { request ->
                    previousMessages.loadPrevious(request, this@MessageWithFilePresenter.message.id)
                }
            }
        }

        // The check is true both when no job exists yet and when the previous one has finished or
        // been cancelled.
        if (partnerUpdatesJob?.isActive != true) {
            partnerUpdatesJob = dataComponent.partnerRepository.getPartner(message.conversation)
                .onEach { partner ->
                    ui.showPartnerPicture(partner?.profilePictureUrl)
                }.catch { throwable ->
                    Logger.tag("MESSAGING_TAG")
                    Logger.e(throwable)
                }.launchIn(this)
        }

        if (ui.connectivityManager().isOnline()) {
            // Each attachment in status 4 or 3 is tracked once and downloaded in its own
            // coroutine; attachments in other statuses are skipped.
            message.attachments?.forEach { attachment ->
                if ((attachment.status == 4 || attachment.status == 3)) {
                    analyticsTracker.trackDownload()
                    launch {
                        downloadAttachment(attachment)
                    }
                }
            }
        }
    }

    override fun onAttachmentClick(attachmentPosition: Int) {
        val attachments = message.attachments ?: return
        // A position past the end of the list throws; only a null element ends the click here.
        val attachment = attachments[attachmentPosition] ?: return
        val hasInternet = ui.connectivityManager().isOnline()
        if (hasInternet) {
            // The clicked attachment is excluded so it is not downloaded twice; it is handled
            // further down.
            attachments
                .filter { it.isStatusCacheOrCreated().not() && it.id != attachment.id }
                .forEach { attachmentToDownload ->
                    analyticsTracker.trackDownload()
                    launch {
                        downloadAttachment(attachmentToDownload)
                    }
                }
        }

        // Retry wins over viewing, but the background downloads above have already been started.
        if (message.isStatusFailed() && message.isDirectionOut()) {
            messagePresenterBinder.retry(message)
            return
        }

        if (attachment.isStatusCacheOrCreated()) {
            val contentType = attachment.contentType ?: return
            // Every attachment is passed as a file, with the clicked one as the first shown; a
            // null content type on the clicked attachment ignores the click.
            messagePresenterBinder.bindAttachments(
                attachments = attachments.map { it.getOrGenerateFile() },
                initialPosition = attachmentPosition,
                contentType = contentType,
                messageContent = message.text,
                sendDate = message.sendDate,
                status = message.status,
            )
        } else {
            // If the message is not yet on the server but the device is online, neither branch
            // does anything visible.
            when (message.isInServer() && ui.connectivityManager().isOnline()) {
                true -> {
                    if (!attachment.isStatusCacheOrCreated()) {
                        analyticsTracker.trackDownload()
                        launch {
                            downloadAttachment(attachment)
                        }
                    }
                }

                false -> {
                    if (ui.connectivityManager().isOnline().not()) {
                        ui.showNoConnection()
                    }
                }
            }
        }
    }

    override fun onDetach() {
        messagePresenterBinder.bindNothing()
    }

    override fun onRetry() {
        // With a null listener, or one that is enabled, a retry request is ignored.
        if (messageClickListener != null && !messageClickListener.isEnabled) {
            ui.showLoading()
            when {
                message.isStatusFailed() -> {
                    messagePresenterBinder.retry(message)
                }

                else -> messageActionHandler.handleAction(message, ui)
            }
        }
    }

    override fun onClick(view: View) {
        messagePresenterBinder.openMessage(view, message)
    }

    override fun onTrashClick() {
        launch { deleteMessageUseCase(message.id) }
    }

    override fun setMessage(message: Message) {
        // Any other Message subtype makes this cast throw ClassCastException.
        this.message = message as MessageWithAttachment
        update()
    }

    /**
     * Reads the message field at the time it runs, so a later setMessage changes which message is
     * passed; failures are logged and not rethrown.
     */
    private suspend fun downloadAttachment(attachment: AttachmentModel) {
        downloadFile(
            message = message,
            attachment = attachment,
            invisible = false
        ).onFailure {
            Logger.tag("MESSAGING_TAG")
            Logger.e(it)
        }
    }

    interface MessageWithFileView : BasePresenter.PresenterView {
        fun showNoConnection()
        /**
         * May return null, so callers rely on the isOnline extension to handle a missing manager.
         */
        fun connectivityManager(): ConnectivityManager?
    }
}
