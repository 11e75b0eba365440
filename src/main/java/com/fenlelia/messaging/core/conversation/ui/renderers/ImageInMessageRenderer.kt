/*
 * Renders a message with image attachments as a grid inside a message bubble, with optional text.
 * Each bind casts the message to MessageWithAttachment, builds attachment items, diffs them into
 * an AttachmentAdapter and then hands the message to the MessageWithFilePresenter created at
 * construction. The grid's column count follows the number of attachments. A change in that count
 * swaps the spacing decoration, the layout manager and the ConstraintLayout vertical biases, and a
 * snapshot of the first constraints is kept so the single-column layout can be restored. The
 * presenter calls back through the view methods at the end of the class: showing text, showing an
 * offline toast and looking up connectivity.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import com.fenlelia.messaging.core.common.ui.utils.getViewContext
import com.fenlelia.messaging.core.conversation.data.model.MessageWithAttachment
import com.oblera.domain.messaging.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.PreviousMessagesUseCase
import com.fenlelia.messaging.core.conversation.ui.AttachmentAdapter
import com.fenlelia.messaging.core.conversation.ui.AttachmentItemsDiffCallback
import com.fenlelia.messaging.core.conversation.ui.presenters.AttachmentItemsFactory
import com.fenlelia.messaging.core.conversation.ui.presenters.BasePresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageWithFilePresenter
import com.bumptech.glide.RequestManager
import kotlin.math.min
import messaging.ItemSpaceDecoration
import messaging.MessagingImageResourceProvider

/**
 * Implements MessageWithFileView so that the file presenter creator can cast this renderer to the
 * view type it needs.
 */
@SuppressWarnings("TooManyFunctions")
open class ImageInMessageRenderer(
    view: View,
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    messagePresenterFactory: MessagePresenterFactory,
    previousMessages: PreviousMessagesUseCase,
) : BaseMessageRenderer(
        view,
        R.drawable.mc_conversation_message_bubble_in_with_image,
        R.drawable.mc_conversation_message_bubble_in_with_image_same_group,
        R.drawable.mc_conversation_message_bubble_out_with_image,
        R.drawable.mc_conversation_message_bubble_out_with_image_same_group,
        glideRequestManager,
        messagingImageResourceProvider,
    ),
    MessageWithFilePresenter.MessageWithFileView {
    companion object {
        /**
         * Zero, used as the empty item-decoration count in the multi-column branch.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * No work is done on recycle or attach; the adapter, decoration, layout manager and saved
     * constraints stay in place and the next bind reuses or replaces them.
     */
    override fun onViewRecycled() {}

    override fun onViewAttached() {}

    private val rowMessageContent: ConstraintLayout = view.findViewById(R.id.rowMessageContent)
    final override val messageContainer: ConstraintLayout = view.findViewById(R.id.mc_message_container)

    private val attachmentList: RecyclerView = view.findViewById(R.id.mc_message_attachment_list)
    private val attachmentAdapter: AttachmentAdapter
    /**
     * These snapshots are taken once by setupSpanCount and stay null until then.
     */
    private var messageContainerConstraints: ConstraintSet? = null
    private var rowContentConstraints: ConstraintSet? = null
    /**
     * Null until the first bind, so the first setupSpanCount call never takes the early return.
     */
    private var lastSpanCount: Int? = null

    /**
     * Both limits come from integer resources and cap the grid width in bind.
     */
    private val maxListSize: Int = view.resources.getInteger(R.integer.mc_conversation_image_message_list_max_size)
    private val listColumns: Int = view.resources.getInteger(R.integer.mc_conversation_image_message_list_columns)

    init {
        // This must run before the adapter is built, because the bound references
        // presenter::onAttachmentClick and presenter::onContentLongClick capture the presenter
        // value at that moment.
        presenter =
            messagePresenterFactory.createPresenter(
                this,
                MESSAGE_WITH_FILE_PRESENTER_CREATOR,
                previousMessages,
            )
        attachmentAdapter =
            AttachmentAdapter(
                layoutResId,
                glideRequestManager,
                presenter::onAttachmentClick,
                presenter::onContentLongClick,
            )
    }

    final override fun bind(
        message: Message,
        position: Int,
    ) {
        // Throws ClassCastException if this renderer is bound to any other message type.
        val messageWithAttachment = message as MessageWithAttachment
        super.bind(messageWithAttachment, position)

        // The adapter is attached on the first bind only, and later binds reuse it.
        if (attachmentList.adapter == null) {
            attachmentList.adapter = attachmentAdapter
        }
        val attachments = messageWithAttachment.attachments ?: emptyList()
        // The column count is the smallest of the attachment count, maxListSize and listColumns.
        // For example, 3 attachments with maxListSize 4 and listColumns 2 give 2 columns, while 0
        // attachments give 0, which setupSpanCount raises to 1.
        val spanCount = min(attachments.size, min(maxListSize, listColumns))

        setupSpanCount(spanCount, messageContainer, rowMessageContent)

        val items =
            AttachmentItemsFactory.createItems(
                maxListSize,
                attachments,
                messageWithAttachment.text.isNotEmpty(),
                messageWithAttachment.isDirectionIn(),
                messageWithAttachment.isSameGroup(),
            )
        // The diff is computed while the adapter still holds the previous items. Only then is the
        // new list assigned and the changes dispatched as fine-grained notifications instead of a
        // full refresh.
        val diff = DiffUtil.calculateDiff(AttachmentItemsDiffCallback(attachmentAdapter, items))
        attachmentAdapter.items = items
        diff.dispatchUpdatesTo(AdapterListUpdateCallback(attachmentAdapter))
        // Listeners are set on every bind, and the presenter receives the message last, after the
        // list has been updated.
        setupClickListeners()
        (presenter as BasePresenter<Message, *>).setMessage(messageWithAttachment)
    }

    /**
     * Configures the grid columns, spacing and constraint biases only when the clamped count
     * differs from the one last applied; otherwise the existing layout manager stays.
     */
    private fun setupSpanCount(
        newSpanCount: Int,
        messageContainer: ConstraintLayout,
        rowMessageContent: ConstraintLayout,
    ) {
        // Zero or negative counts are clamped to one column.
        val spanCount = if (newSpanCount >= 1) newSpanCount else 1
        if (lastSpanCount == spanCount) return
        lastSpanCount = spanCount

        // A single column drops the spacing decoration and applies the saved constraints, which
        // undoes the bottom bias set by the multi-column branch.
        if (spanCount == 1) {
            if (attachmentList.itemDecorationCount > 0) {
                // Entered only when at least one decoration is present.
                attachmentList.g0()
            }
            // Remember the initial constraints so a single-column layout can restore them later.
            if (messageContainerConstraints == null && rowContentConstraints == null) {
                messageContainerConstraints =
                    ConstraintSet().apply {
                        clone(messageContainer)
                    }
                rowContentConstraints =
                    ConstraintSet().apply {
                        clone(rowMessageContent)
                    }
            }
            messageContainerConstraints?.applyTo(messageContainer)
            rowContentConstraints?.applyTo(rowMessageContent)
        } else {
            // Only one spacing decoration is kept. It is replaced whenever the multi-column count
            // changes, so it always matches the current span count.
            if (attachmentList.itemDecorationCount > DEFAULT_VALUE) {
                // Removing index 0 drops the decoration that was built for the previous column
                // count.
                attachmentList.removeItemDecorationAt(0)
            }
            // A fresh ItemSpaceDecoration is added only if the list has none left, built with the
            // current span count and the item spacing in pixels.
            if (attachmentList.itemDecorationCount == DEFAULT_VALUE) {
                val spaceInPixel =
                    itemView.resources
                        .getDimensionPixelSize(R.dimen.mc_conversation_image_message_item_space)
                attachmentList.addItemDecoration(ItemSpaceDecoration(spanCount, spaceInPixel))
            }

            // The snapshot is taken before the biases below are changed, so it holds the
            // constraints from before any multi-column edits.
            if (messageContainerConstraints == null && rowContentConstraints == null) {
                messageContainerConstraints =
                    ConstraintSet().apply {
                        clone(messageContainer)
                    }
                rowContentConstraints =
                    ConstraintSet().apply {
                        clone(rowMessageContent)
                    }
            }
            val constraints =
                ConstraintSet().apply {
                    clone(messageContainer)
                    // A vertical bias of 1 pushes the attachment list to the bottom of the message
                    // container; the next block does the same for the container within the row.
                    getConstraint(attachmentList.id).layout.verticalBias = 1F
                }
            constraints.applyTo(messageContainer)
            ConstraintSet().apply {
                clone(rowMessageContent)
                getConstraint(messageContainer.id).layout.verticalBias = 1F
            }.applyTo(rowMessageContent)
        }
        // A new GridLayoutManager is set on every change of span count, in both branches.
        attachmentList.layoutManager = GridLayoutManager(getViewContext(), spanCount)
    }

    /**
     * Open so subclasses can change how taps on messageText are handled. A tap forwards to
     * presenter.onContentClick, and a long press goes to a ContentLongClickListener that holds
     * this renderer.
     */
    open fun setupClickListeners() {
        messageText.setOnClickListener {
            presenter.onContentClick()
        }
        messageText.setOnLongClickListener(
            ContentLongClickListener(this),
        )
    }

    /**
     * Uses the application context, and returns null when the view has no context or the service
     * lookup gives null.
     */
    final override fun getConnectivityManager(): ConnectivityManager? {
        val applicationContext = itemView.context?.applicationContext
        return applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    final override fun showOfflineToast() {
        Toast.makeText(itemView.context, R.string.mc_device_offline, Toast.LENGTH_SHORT)
            .show()
    }

    final override fun showText(text: String) {
        messageText.text = text
        // Empty text sets GONE, so the text view takes no layout space.
        messageText.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
