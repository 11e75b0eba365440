package com.oblera.domain.messaging.ui.presenters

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
import com.oblera.domain.messaging.usecases.HasToShowHighlight
import com.oblera.domain.messaging.usecases.PersistHighlightWhenClosed
import io.reactivex.disposables.CompositeDisposable

/**
 * The conversation's reply bar: the text box and its send button. The button is enabled while the
 * reply box is and the text is not blank; a sent text leaves the box empty. The conversation
 * presenter stores and sends the text (see ReplyBarFragment).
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
    }
}
