/*
 * Renders a sent picture message with the received renderer's logic on the outgoing layout. It
 * adds a remove button wired to the presenter's trash action and an error view that is shown and
 * hidden together with the base error state. Both views are looked up in the outgoing layout,
 * which must contain them.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * Picture message row, sent: the received row on the "out" layout, with an error view and a remove
 * button for a message that could not be sent.
 */
class ImageOutMessageRenderer(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    contentTypeProvider: ContentTypeProvider,
    glideRequestManager: RequestManager,
    messagePresenterFactory: MessagePresenterFactory,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    previousMessages: GetPreviousMessages
) : ImageInMessageRenderer(
    layoutInflater.inflate(R.layout.mc_conversation_message_with_image_view_out, parent, false),
    contentTypeProvider,
    glideRequestManager,
    messagePresenterFactory,
    messagingImageResourceProvider,
    previousMessages) {

    private val errorMessage: View = itemView.findViewById(R.id.mc_reply_error_view)
    private val removeMessage: View = itemView.findViewById(R.id.mc_conversation_remove_message_button)

    override fun bindViewListeners() {
        super.bindViewListeners()
        // Runs on every render after the base listeners, so the remove button is rebound each time
        // the row is reused.
        removeMessage.setOnClickListener { messagePresenter.onTrashClick() }
    }

    override fun hideErrorView() {
        super.hideErrorView()
        // The base class handles its own part of the error state first; this adds only the
        // outgoing error view.
        errorMessage.visibility = View.GONE
    }

    override fun showErrorView() {
        super.showErrorView()
        errorMessage.visibility = View.VISIBLE
    }
}
