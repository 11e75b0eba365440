package com.oblera.domain.messaging.ui.presenters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.PermissionResolver
import com.oblera.domain.messaging.actions.GetConfiguration
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.ui.actions.HighlightViewDataSource
import com.oblera.domain.messaging.ui.actions.ListAttachmentMapper
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.usecases.HasToShowHighlight
import com.oblera.domain.messaging.usecases.PersistHighlightWhenClosed
import io.reactivex.disposables.CompositeDisposable

/**
 * The conversation's reply bar: the text box and its send button. The button is enabled while the
 * reply box is and the text is not blank; a sent text leaves the box empty. The conversation
 * presenter stores and sends the text (see ReplyBarFragment). With attachments active, the
 * attachment button offers what the user's messaging configuration allows (camera and pictures,
 * documents) and the default providers (location); the chosen one's picker opens, and what it picks
 * goes to the conversation's preview (pictures, documents) or is sent as it is.
 */
class ReplyBarPresenter(
    private val getConfiguration: GetConfiguration,
    private val activeSendMessageAttachments: Boolean,
    private val listAttachmentMapper: ListAttachmentMapper,
    private val permissionResolver: PermissionResolver,
    private val defaultAttachmentProviders: List<AttachmentProvider>,
    private val trackerManager: TrackerManager,
    private val hasToShowHighlight: HasToShowHighlight,
    private val persistHighlightWhenClosed: PersistHighlightWhenClosed,
    private val highlightViewDataSource: HighlightViewDataSource,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    override val ui: Ui,
    override val executionContext: ExecutionContext,
    override val compositeDisposable: CompositeDisposable
) : Presenter<ReplyBarPresenter.Ui> {

    private var replyBoxEnabled = true
    private var replyText = ""
    private var attachmentProviders: List<AttachmentProvider> = emptyList()

    override fun initialize(savedInstanceState: Bundle?) {
        ui.showAttachmentButton(false)
        if (!activeSendMessageAttachments) return
        executeUseCase(getConfiguration.execute().take(1).map { listAttachmentMapper.apply(it) }) { providers ->
            attachmentProviders = providers
            ui.showAttachmentButton(providers.isNotEmpty())
        }
    }

    fun onAttachmentClicked() = ui.showAttachmentOptions(attachmentProviders)

    fun onAttachmentProviderSelected(provider: AttachmentProvider, activity: Activity?) {
        provider.provideIntentToOpenPicker(activity)?.let { ui.openPicker(it, provider.requestCode) }
    }

    // The picker's answer, by the request code of the provider that opened it.
    fun onPickerResult(requestCode: Int, data: Intent?) {
        val provider = attachmentProviders.firstOrNull { it.requestCode == requestCode } ?: return
        val picked = data ?: Intent()
        when (provider.type) {
            TYPE_PICTURES, TYPE_CAMERA -> ui.showPicturePreview(provider, picked)
            TYPE_DOCUMENTS -> ui.showDocumentPreview(provider, picked)
            else -> ui.sendAttachment(provider, picked)
        }
    }

    fun onTextChanged(text: String) {
        replyText = text
        ui.enableSendButton(canSend())
    }

    // The conversation may be closed to replies (a blocked partner, a conversation still loading).
    fun setReplyBoxEnable(enable: Boolean) {
        replyBoxEnabled = enable
        ui.enableReplyBox(enable)
        ui.enableSendButton(canSend())
    }

    // The text to send, or null when there is nothing to send; the box is emptied for the next one.
    fun onSendClicked(): String? {
        if (!canSend()) return null
        val text = replyText
        ui.clearReplyText()
        return text
    }

    private fun canSend(): Boolean = replyBoxEnabled && replyText.trim { it <= ' ' }.isNotEmpty()

    interface Ui : Presenter.Ui {
        fun enableReplyBox(enable: Boolean)
        fun enableSendButton(enable: Boolean)
        fun clearReplyText()
        fun showError(messagingException: MessagingException)
        fun showAttachmentButton(show: Boolean)
        fun showAttachmentOptions(providers: List<AttachmentProvider>)
        fun openPicker(intent: Intent, requestCode: Int)
        fun showPicturePreview(provider: AttachmentProvider, data: Intent)
        fun showDocumentPreview(provider: AttachmentProvider, data: Intent)
        fun sendAttachment(provider: AttachmentProvider, data: Intent)
    }

    private companion object {
        const val TYPE_PICTURES = 0
        const val TYPE_DOCUMENTS = 1
        const val TYPE_CAMERA = 3
    }
}
