/*
 * Renders an incoming or outgoing chat message that carries file attachments, on top of
 * AbstractMessageRenderer with file-specific bubble drawables. render stores the message, reuses
 * or inflates one document row per attachment inside documentContainer, tags each row with its
 * attachment, trims surplus rows and then hands the message to the presenter. The presenter
 * answers through the MessageWithFilePresenter.Ui callbacks, each of which finds the row whose tag
 * has the same attachment id and updates its icon, spinner and caption. Rows must be tagged by
 * render before those callbacks run, because the lookup casts every child's tag to
 * AttachmentModel.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.database.model.AttachmentModel
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.presenters.MessageWithFilePresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.context
import com.oblera.domain.messaging.usecases.GetPreviousMessages
import com.oblera.domain.messaging.utils.isNotEmpty

/**
 * The primary constructor takes an already inflated item view and passes the base class four
 * bubble drawables: incoming, incoming in the same group, outgoing and outgoing in the same group.
 */
open class FileInMessageRenderer(itemView: View,
                                          private val contentTypeProvider: ContentTypeProvider,
                                          glideRequestManager: RequestManager,
                                          messagingImageResourceProvider: MessagingImageResourceProvider,
                                          drawableProviderWrapper: DrawableProviderWrapper,
                                          messagePresenterFactory: MessagePresenterFactory,
                                          previousMessages: GetPreviousMessages
) :
        AbstractMessageRenderer<MessageWithAttachment>(itemView,
                R.drawable.mc_conversation_message_bubble_in_with_file,
                R.drawable.mc_conversation_message_bubble_in_with_file_same_group,
                R.drawable.mc_conversation_message_bubble_out_with_file,
                R.drawable.mc_conversation_message_bubble_out_with_file_same_group,
                glideRequestManager,
                messagingImageResourceProvider,
                drawableProviderWrapper), MessageWithFilePresenter.Ui
{

    // Set by render and setMessage and read by displayFile to pick the in or out file icon; while
    // it is null the out icon is used.
    private var message: MessageWithAttachment? = null
    // Each file background is resolved once per renderer, on first use in decorateView, and reused
    // on every later bind.
    private val attachmentIn: Drawable by lazy { drawableProviderWrapper.getDrawable(context(), R.drawable.mc_message_in_file_background) }
    private val sameGroupAttachmentIn: Drawable  by lazy{ drawableProviderWrapper.getDrawable(context(), R.drawable.mc_message_in_file_background_same_group) }
    private val attachmentOut: Drawable  by lazy{ drawableProviderWrapper.getDrawable(context(), R.drawable.mc_message_out_file_background) }
    private val sameGroupAttachmentOut: Drawable  by lazy{ drawableProviderWrapper.getDrawable(context(), R.drawable.mc_message_out_file_background_same_group) }


    // Inflates the incoming file layout with attachToRoot false, so the parent container adds the
    // view itself.
    internal constructor(layoutInflater: LayoutInflater,
                         parent: ViewGroup,
                         contentTypeProvider: ContentTypeProvider,
                         glideRequestManager: RequestManager,
                         messagePresenterFactory: MessagePresenterFactory,
                         messagingImageResourceProvider: MessagingImageResourceProvider,
                         drawableProviderWrapper: DrawableProviderWrapper,
                         previousMessages: GetPreviousMessages) :
            this(layoutInflater.inflate(R.layout.mc_conversation_message_with_file_view_in, parent, false),
                    contentTypeProvider,
                    glideRequestManager,
                    messagingImageResourceProvider,
                    drawableProviderWrapper,
                    messagePresenterFactory,
                    previousMessages)



    // Property initializers run in declaration order, so these views are looked up once, before
    // the init block below creates the presenter.
    private val downloadingError = itemView.findViewById<View>(R.id.mc_attachment_downloading_error)
    private val messageContainer = itemView.findViewById<View>(R.id.mc_message_container)
    // Holds one row per attachment, in the same order as the message's attachment list.
    val documentContainer = itemView.findViewById<LinearLayout>(R.id.mc_message_document_linear_layout)

    init {
        // The factory is given this renderer as its Ui, and the cast is unchecked because the
        // factory's return type is not specific to MessageWithAttachment.
        @Suppress("UNCHECKED_CAST")
        messagePresenter = messagePresenterFactory.provideMessagePresenter(this, MESSAGE_WITH_FILE_PRESENTER_CREATOR, previousMessages) as MessagePresenter<MessageWithAttachment, *>
    }

    // Called on every render, so each bind replaces the previous click listener; open so
    // subclasses can change it.
    open fun bindViewListeners() {
        messageContent.setOnClickListener {
            messagePresenter.onContentClick()
        }
    }

    override fun decorateViewContent(): View {
        return messageContainer
    }

    fun getMessage(): MessageWithAttachment? {
        return message
    }

    fun setMessage(message: MessageWithAttachment?) {
        this.message = message
    }

    // Also hides the file download error marker that the base class does not know about.
    override fun hideErrorView() {
        super<AbstractMessageRenderer>.hideErrorView()
        downloadingError.visibility = GONE
    }

    override fun showContent(attachment: AttachmentModel) {
        // If no row is tagged with this attachment's id, nothing changes.
        childViewByTag(attachment)?.let { container ->
            val fileNotAvailable: TextView = container.findViewById(R.id.mc_message_document_tap_to_open)
            displayFile(container, attachment)
            fileNotAvailable.setText(R.string.mc_message_tap_to_open)
        }
    }

    // Shared by the per-attachment callbacks: hides the spinner, shows the file icon and sets the
    // title by filling the string resource format with the extension looked up from the
    // attachment's content type.
    private fun displayFile(container: View, attachment: AttachmentModel) {
        val fileView: ImageView = container.findViewById(R.id.mc_message_file)
        val progressWheel: View = container.findViewById(R.id.mc_progress_wheel)
        val documentTitleTV: TextView = container.findViewById(R.id.mc_message_document_title)
        progressWheel.visibility = GONE
        fileView.visibility = VISIBLE
        val format = context().getString(R.string.mc_message_file_text)
        val extension = contentTypeProvider.getExtensionFromMimeType(attachment.contentType)
        documentTitleTV.text = String.format(format, extension)

        // A null message or any message that is not incoming gets the outgoing icon.
        if (message?.isDirectionIn == true) {
            fileView.setImageResource(uiOptions.attachmentIn)
        } else {
            fileView.setImageResource(uiOptions.attachmentOut)
        }
    }

    // The error marker is hidden even when no row matches the attachment.
    override fun showDownloadingSpinner(attachment: AttachmentModel) {
        childViewByTag(attachment)?.let { container ->
            val fileView: ImageView = container.findViewById(R.id.mc_message_file)
            val progressWheel: View = container.findViewById(R.id.mc_progress_wheel)
            progressWheel.visibility = VISIBLE
            fileView.visibility = GONE
        }
        downloadingError.visibility = View.GONE
    }

    override fun showErrorLoading(attachment: AttachmentModel) {
        childViewByTag(attachment)?.let { container ->
            val fileView: ImageView = container.findViewById(R.id.mc_message_file)
            val fileNotAvailable: TextView = container.findViewById(R.id.mc_message_document_tap_to_open)
            // displayFile sets the in or out icon first; the line after it then replaces that
            // icon, so this order must stay.
            displayFile(container, attachment)
            fileNotAvailable.setText(R.string.mc_message_file_tap_to_download)
            fileView.setImageResource(uiOptions.userBlockedImage)
        }
        // Shown regardless of whether a row was found.
        downloadingError.visibility = VISIBLE
    }

    override fun showErrorView() {
        super<AbstractMessageRenderer>.showErrorView()
        downloadingError.visibility = View.VISIBLE
    }

    override fun showMessage(text: String) {
        messageContent.text = text
        // An empty caption hides the text view, so a file-only message shows no empty text area.
        messageContent.visibility =if(text.isEmpty()) GONE else VISIBLE
    }

    override fun showTapToDownload(attachment: AttachmentModel) {
        childViewByTag(attachment)?.let { container ->
            val fileNotAvailable: TextView = container.findViewById(R.id.mc_message_document_tap_to_open)
            displayFile(container, attachment)
            fileNotAvailable.setText(R.string.mc_message_file_tap_to_download)
        }
    }

    override fun showTextRequestMessage(attachment: AttachmentModel) {
        childViewByTag(attachment)?.let { container ->
            val fileNotAvailable: TextView = container.findViewById(R.id.mc_message_document_tap_to_open)
            displayFile(container, attachment)
            fileNotAvailable.setText(R.string.mc_file_without_permission)
        }
    }

    // Picks the file icon background from grouping and direction, but only for the row of the
    // first attachment; any other rows keep whatever background they already had.
    override fun decorateView(
            isSameGroup: Boolean, displayMessage: MessageWithAttachment, isFirst: Boolean,
            isLast: Boolean, isSelected: Boolean
    ) {
        super.decorateView(isSameGroup, displayMessage, isFirst, isLast, isSelected)
        if (isNotEmpty(displayMessage.attachments)) {
            val firstAttachment = displayMessage.attachments?.first()
            childViewByTag(firstAttachment as AttachmentModel)?.let { container ->
                val fileView: ImageView = container.findViewById(R.id.mc_message_file)
                var newBackground: Drawable? = null

                if (isSameGroup && displayMessage.isDirectionIn) {
                    newBackground = sameGroupAttachmentIn

                } else if (!isSameGroup && displayMessage.isDirectionIn) {
                    newBackground = attachmentIn

                } else if (isSameGroup && displayMessage.isDirectionOut()) {
                    newBackground = sameGroupAttachmentOut

                } else if (!isSameGroup && displayMessage.isDirectionOut()) {

                    // Outgoing and not grouped: a single attachment gets attachmentOut, while for
                    // example three attachments get sameGroupAttachmentOut.
                    newBackground = if (displayMessage.attachments?.size == 1) attachmentOut else sameGroupAttachmentOut
                }

                // When the message is neither in nor out, no branch matches and the current
                // background is kept.
                if (newBackground != null) {
                    fileView.background = newBackground
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun render(message: MessageWithAttachment, position: Int) {
        // Stored before super.render so that displayFile, called from presenter callbacks, sees
        // the new direction.
        this.message = message
        super.render(message, position)

        // Rows are reused by position, and only positions that have no child yet get a newly
        // inflated row.
        message.attachments?.forEachIndexed { index, attachment ->
            if (documentContainer.getChildAt(index) == null) {
                val layout = LayoutInflater.from(context())
                        .inflate(R.layout.mc_conversation_message_document_in, null) as LinearLayout
                layout.setOnClickListener {
                    // The index is read from the container at click time, so a reused row reports
                    // its current position rather than the one it was created at.
                    messagePresenter.onAttachmentClick(documentContainer.indexOfChild(it))
                }
                documentContainer.addView(layout)
            }
            // The tag is reset on every render, so a reused row never keeps an attachment from the
            // previously bound message.
            documentContainer.getChildAt(index).tag = attachment
        }
        // Drop child views left over from a previous message with more attachments
        val attachments = message.attachments
        // When attachments is null, nothing is trimmed and earlier rows stay in place.
        if (attachments != null && documentContainer.childCount > attachments.size) {
            documentContainer.removeViews(attachments.size,
                    documentContainer.childCount - attachments.size)
        }
        // Listeners are bound before presenter.render because the presenter's callbacks look rows
        // up through the tags set above.
        bindViewListeners()
        messagePresenter.render(message)
    }

    // Linear scan by attachment id. When two rows share an id, the first one wins. Null is
    // returned when nothing matches, and every child's tag must be an AttachmentModel.
    private fun childViewByTag(attachment: AttachmentModel): View? {
        (0 until documentContainer.childCount)
                .map { documentContainer.getChildAt(it) }
                .forEach {
                    if ((it.tag as AttachmentModel).id == attachment.id) {
                        return it
                    }
                }
        return null
    }

}
