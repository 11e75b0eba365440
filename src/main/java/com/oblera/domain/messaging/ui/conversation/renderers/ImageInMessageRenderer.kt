/*
 * Renders a received message with attachments as a bubble whose image container holds one child
 * row per attachment, each row tagged with its attachment. render first reconciles those rows with
 * the message, then lets the base class draw the bubble, then asks the presenter to render. The Ui
 * calls below find a row by attachment id and switch it between the progress wheel, the loaded
 * file and a placeholder image. The secondary constructor inflates the received layout;
 * ImageOutMessageRenderer passes its own view to the primary one.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.database.model.AttachmentModel
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.presenters.MessageWithFilePresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.context
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * Picture message row, received: one picture per attachment above the text. A downloaded picture
 * is loaded from its file; one still to fetch, or that failed, shows the file placeholder, and a
 * tap on it fetches it through the presenter.
 */
open class ImageInMessageRenderer(
    itemView: View,
    protected val contentTypeProvider: ContentTypeProvider,
    glideRequestManager: RequestManager,
    messagePresenterFactory: MessagePresenterFactory,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    previousMessages: GetPreviousMessages
) : AbstractMessageRenderer<MessageWithAttachment>(
    itemView,
    R.drawable.mc_conversation_message_bubble_in_with_image,
    R.drawable.mc_conversation_message_bubble_in_with_image_same_group,
    R.drawable.mc_conversation_message_bubble_out_with_image,
    R.drawable.mc_conversation_message_bubble_out_with_image_same_group,
    glideRequestManager,
    messagingImageResourceProvider), MessageWithFilePresenter.Ui {

    constructor(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        contentTypeProvider: ContentTypeProvider,
        glideRequestManager: RequestManager,
        messagePresenterFactory: MessagePresenterFactory,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        previousMessages: GetPreviousMessages
    ) : this(
        layoutInflater.inflate(R.layout.mc_conversation_message_with_image_view_in, parent, false),
        contentTypeProvider,
        glideRequestManager,
        messagePresenterFactory,
        messagingImageResourceProvider,
        previousMessages)

    private val messageContainer: View = itemView.findViewById(R.id.mc_message_container)
    /**
     * Holds one child row per attachment; render keeps its child count equal to the attachment
     * count.
     */
    protected val imageContainer: LinearLayout = itemView.findViewById(R.id.mc_message_image_linear_layout)

    init {
        // The factory gets this renderer as the Ui. The cast fixes the presenter's message type to
        // MessageWithAttachment, which the factory's return type does not state.
        @Suppress("UNCHECKED_CAST")
        messagePresenter = messagePresenterFactory.provideMessagePresenter(this, MESSAGE_WITH_FILE_PRESENTER_CREATOR,
            previousMessages) as MessagePresenter<MessageWithAttachment, *>
    }

    /**
     * The base class is handed the message container, not the whole row, as the view to decorate.
     */
    override fun decorateViewContent(): View = messageContainer

    override fun showMessage(text: String) {
        messageContent.text = text
        // A picture without a caption shows no empty text below it.
        messageContent.visibility = if (text.isEmpty()) GONE else VISIBLE
    }

    override fun showContent(attachment: AttachmentModel) {
        // Does nothing when no row carries this attachment's id, for example after render removed
        // that row.
        childViewByTag(attachment)?.let { container ->
            container.findViewById<View>(R.id.mc_progress_wheel).visibility = GONE
            val image: ImageView = container.findViewById(R.id.mc_message_image)
            image.visibility = VISIBLE
            // Glide loads from the attachment's file and replaces whatever image the reused row
            // showed.
            glideRequestManager.load(attachment.orGenerateFile).into(image)
        }
    }

    override fun showDownloadingSpinner(attachment: AttachmentModel) {
        childViewByTag(attachment)?.let { container ->
            container.findViewById<View>(R.id.mc_progress_wheel).visibility = VISIBLE
            container.findViewById<View>(R.id.mc_message_image).visibility = GONE
        }
    }

    /**
     * Tap-to-download and text-request states both show the incoming attachment image from the UI
     * options; a failed load shows the blocked image.
     */
    override fun showTapToDownload(attachment: AttachmentModel) = showPlaceholder(attachment, uiOptions.attachmentIn)

    override fun showTextRequestMessage(attachment: AttachmentModel) = showPlaceholder(attachment, uiOptions.attachmentIn)

    override fun showErrorLoading(attachment: AttachmentModel) = showPlaceholder(attachment, uiOptions.userBlockedImage)

    private fun showPlaceholder(attachment: AttachmentModel, imageRes: Int) {
        childViewByTag(attachment)?.let { container ->
            container.findViewById<View>(R.id.mc_progress_wheel).visibility = GONE
            val image: ImageView = container.findViewById(R.id.mc_message_image)
            image.visibility = VISIBLE
            // Clearing first cancels any Glide load still running for this view, so a late result
            // cannot overwrite the placeholder.
            glideRequestManager.clear(image)
            image.setImageResource(imageRes)
        }
    }

    open fun bindViewListeners() {
        // Set again on every render; each call replaces the earlier listener.
        messageContent.setOnClickListener { messagePresenter.onContentClick() }
    }

    override fun render(message: MessageWithAttachment, position: Int) {
        // Rows are reused across binds: one is inflated only when the container has fewer than
        // the attachments, each gets the attachment at its index as its tag, and extra ones go.
        val attachments = message.attachments.orEmpty()
        attachments.forEachIndexed { index, attachment ->
            if (imageContainer.getChildAt(index) == null) {
                // Inflated with the container as parent, for its layout params, but not attached.
                // It is then added at the end, which is position index, because the rows before it
                // already exist.
                val row = LayoutInflater.from(context()).inflate(R.layout.mc_conversation_message_image, imageContainer, false)
                // The index is read at click time, so a reused row reports its current place.
                row.setOnClickListener { messagePresenter.onAttachmentClick(imageContainer.indexOfChild(it)) }
                imageContainer.addView(row)
            }
            imageContainer.getChildAt(index).tag = attachment
        }
        // Example: a row that last showed 3 attachments and now binds 1 keeps child 0, retags it,
        // and removes children 1 and 2. Going from 1 to 3 inflates two new rows instead.
        if (imageContainer.childCount > attachments.size) {
            imageContainer.removeViews(attachments.size, imageContainer.childCount - attachments.size)
        }
        // The rows and their tags are in place before the base render and the presenter run,
        // because the presenter's Ui calls look rows up by tag.
        super.render(message, position)
        bindViewListeners()
        messagePresenter.render(message)
    }

    /**
     * A linear scan comparing ids. Two attachments with the same id resolve to the first row, and
     * tags that are not Attachments are skipped.
     */
    private fun childViewByTag(attachment: AttachmentModel): View? =
        (0 until imageContainer.childCount).map { imageContainer.getChildAt(it) }
            .firstOrNull { (it.tag as? Attachment)?.id == attachment.id }
}
