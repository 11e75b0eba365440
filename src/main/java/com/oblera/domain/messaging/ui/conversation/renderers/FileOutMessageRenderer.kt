/*
 * Renders an outgoing file message by reusing the incoming file renderer with an outgoing layout,
 * and adds an error view and a remove button. On each render it first makes documentContainer hold
 * exactly one document view per attachment, each tagged with its attachment. It then calls the
 * parent render, rebinds listeners and passes the message to the presenter. The error view is
 * shown and hidden together with the parent's error view.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.context
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * The outgoing layout is inflated against parent so it gets layout params, but with attachToRoot
 * false it is not added to parent here.
 */
class FileOutMessageRenderer(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    contentTypeProvider: ContentTypeProvider,
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    drawableProviderWrapper: DrawableProviderWrapper,
    messagePresenterFactory: MessagePresenterFactory,
    previousMessages: GetPreviousMessages
) : FileInMessageRenderer(
    layoutInflater.inflate(R.layout.mc_conversation_message_with_file_view_out, parent, false),
    contentTypeProvider,
    glideRequestManager,
    messagingImageResourceProvider,
    drawableProviderWrapper,
    messagePresenterFactory,
    previousMessages
) {

    private val errorMessage: View = itemView.findViewById(R.id.mc_reply_error_view)
    private val removeMessage: View = itemView.findViewById(R.id.mc_conversation_remove_message_button)

    override fun bindViewListeners() {
        super.bindViewListeners()

        // The presenter is read when the button is clicked, not when the listener is set, so a
        // later presenter is used; with no presenter the click does nothing.
        this.removeMessage.setOnClickListener {
            val messagePresenter: MessagePresenter<MessageWithAttachment, *>? = messagePresenter
            messagePresenter?.onTrashClick()
        }
    }

    override fun hideErrorView() {
        super.hideErrorView()
        errorMessage.visibility = View.GONE
    }

    override fun showErrorView() {
        super.showErrorView()
        errorMessage.visibility = View.VISIBLE
    }

    override fun render(message: MessageWithAttachment, position: Int) {
        setMessage(message)

        // A null attachment list leaves the document views from any earlier bind untouched.
        message.attachments?.let { attachments ->
            for ((index, attachment) in attachments.withIndex()) {
                // getChildAt returns null past the last child, so views are inflated only for
                // missing slots and existing ones are reused. For example, with 3 attachments and
                // 1 child, slots 1 and 2 are inflated.
                if (documentContainer.getChildAt(index) == null) {

                    (LayoutInflater.from(context()).inflate(R.layout.mc_conversation_message_document_out, null) as LinearLayout).apply {
                        this.setOnClickListener {
                            // The index is looked up at click time rather than captured, so it
                            // stays correct after trailing views are removed.
                            messagePresenter.onAttachmentClick(documentContainer.indexOfChild(it))
                        }

                        documentContainer.addView(this)
                    }
                }

                documentContainer.getChildAt(index).tag = attachment
            }

            // Remove leftover views beyond the current attachments
            if (documentContainer.childCount > attachments.size) {
                // For example, with 2 attachments and 4 children, this removes 2 views starting at
                // index 2.
                documentContainer.removeViews(attachments.size, documentContainer.childCount - attachments.size)
            }
        }

        super.render(message, position)
        // Listeners are rebound on every render; each setOnClickListener replaces the previous
        // listener rather than adding another.
        bindViewListeners()

        val presenter: MessagePresenter<MessageWithAttachment, *>? = messagePresenter
        presenter?.render(message)
    }
}
