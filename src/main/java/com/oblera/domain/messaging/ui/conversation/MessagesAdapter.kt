/*
 * Feeds messages to a RecyclerView between an optional conversation header and a typing-indicator
 * footer, built on HeaderFooterRecyclerViewAdapter. Each message's view type comes from
 * MessageRendererFactory, and the same factory turns that type back into a renderer that creates
 * the view holder. Presenters of the created footer and message holders are gathered in one list.
 * The adapter's lifecycle methods then reach them as well as the location renderers bound to the
 * factory. Prepending messages keeps the list scrolled to the top when its first item was already
 * visible.
 */
package com.oblera.domain.messaging.ui.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.base.Function
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.conversation.renderers.HeaderRenderer
import com.oblera.domain.messaging.ui.conversation.renderers.TypingIndicatorFooterRenderer
import com.oblera.domain.messaging.ui.conversation.renderers.ViewHolderWithPresenter
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.model.ConversationFooterModel
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import com.oblera.domain.messaging.ui.presenters.FooterPresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider
import com.oblera.domain.messaging.ui.utils.HeaderFooterRecyclerViewAdapter
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * The messages list and the header model go to the base adapter, which owns them and answers get,
 * header and footer.
 */
class MessagesAdapter(
    messages: MutableList<MessageModel>,
    conversationHeaderModel: ConversationHeaderModel?,
    private val conversationHeaderProvider: ConversationHeaderProvider,
    layoutManager: LinearLayoutManager,
    private val glideRequestManager: RequestManager,
    private val messageClickListener: MessageClickListener,
    private val messageRendererFactory: MessageRendererFactory,
    private val messagePresenterFactory: MessagePresenterFactory,
    private val trackerManager: TrackerManager,
    private val footerPresenterFactory: Function<FooterPresenter.Ui, FooterPresenter>,
    private val integrationClickUi: IntegrationClickUi,
    private val previousMessages: GetPreviousMessages
) : HeaderFooterRecyclerViewAdapter<MessageModel, ConversationHeaderModel, ConversationFooterModel, RendererViewHolder<Message>, TypingIndicatorFooterRenderer, HeaderRenderer>(
    messages, conversationHeaderModel, layoutManager
) {

    /**
     * Only this class adds to this list. It collects the presenter of each footer and message view
     * holder as the holder is created. Header holders add nothing.
     */
    private val messagesPresenters: ArrayList<Presenter<*>> = ArrayList()

    /**
     * Starts the adapter with an empty, mutable message list.
     */
    constructor(
        conversationHeaderModel: ConversationHeaderModel?,
        conversationHeaderProvider: ConversationHeaderProvider,
        layoutManager: LinearLayoutManager,
        glideRequestManager: RequestManager,
        messageClickListener: MessageClickListener,
        messageRendererFactory: MessageRendererFactory,
        messagePresenterFactory: MessagePresenterFactory,
        trackerManager: TrackerManager,
        footerPresenterFactory: Function<FooterPresenter.Ui, FooterPresenter>,
        integrationClickUi: IntegrationClickUi,
        previousMessages: GetPreviousMessages
    ) :
            this(
                ArrayList(),
                conversationHeaderModel,
                conversationHeaderProvider,
                layoutManager,
                glideRequestManager,
                messageClickListener,
                messageRendererFactory,
                messagePresenterFactory,
                trackerManager,
                footerPresenterFactory,
                integrationClickUi,
                previousMessages
            )

    /**
     * The non-null assertion expects that this is only called for message positions. The returned
     * type is handed back to getRenderer in onCreateItemViewHolder.
     */
    override fun getInternalItemViewType(position: Int): Int {
        val message = get(position)!!
        return messageRendererFactory.getRendererType(message)
    }

    /**
     * Header and footer ids come from their models' hashCode. Message ids come from the message,
     * and -1 is used when no message is found at the position.
     */
    override fun getItemId(position: Int): Long {
        return when {
            isFooterPositionAndHasFooter(position) -> footer!!.hashCode().toLong()
            isHeaderPositionAndHasHeader(position) -> header!!.hashCode().toLong()
            else -> get(position)?.id ?: -1L
        }
    }

    /**
     * Location renderers are destroyed first, then every collected presenter is terminated.
     */
    fun onDestroy() {
        messageRendererFactory.onDestroy()
        messagesPresenters.forEach { it.terminate() }
    }

    /**
     * Low memory is treated like destroy for presenters: they are terminated, not merely paused.
     */
    fun onLowMemory() {
        messageRendererFactory.onLowMemory()
        messagesPresenters.forEach { it.terminate() }
    }

    fun onPause() {
        messageRendererFactory.onPause()
    }

    fun onResume() {
        messageRendererFactory.onResume()
    }

    fun onSaveInstanceState(outState: Bundle) {
        messageRendererFactory.onSaveInstanceState(outState)
    }

    /**
     * Stopping pauses the presenters instead of terminating them. This is unlike onDestroy and
     * onLowMemory.
     */
    fun onStop() {
        messageRendererFactory.onStop()
        messagesPresenters.forEach { it.pause() }
    }

    /**
     * The list scrolls to the first position only if the first item was visible before the
     * prepend. A reader scrolled further down keeps their place.
     */
    override fun prependOrUpdate(item: MessageModel) {
        super.prependOrUpdate(item)
        scrollToFirstPositionIfFirstItemIsVisible()
    }

    override fun prependOrUpdate(itemsLocal: MutableList<MessageModel>) {
        super.prependOrUpdate(itemsLocal)
        scrollToFirstPositionIfFirstItemIsVisible()
    }

    /**
     * With no footer model set, the holder is left without being initialised.
     */
    override fun onBindFooterViewHolder(holder: TypingIndicatorFooterRenderer) {
        footer?.run {
            holder.initialise(this)
        }

    }

    /**
     * The footer's presenter, built through footerPresenterFactory, is recorded so the adapter's
     * lifecycle calls reach it.
     */
    override fun onCreateFooterViewHolder(parent: ViewGroup): TypingIndicatorFooterRenderer {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.mc_conversation_typing_indicator_footer, parent, false)
        return TypingIndicatorFooterRenderer(
            view,
            MessagingUI.imageResourceProvider,
            glideRequestManager,
            messageClickListener,
            footerPresenterFactory
        ).apply { messagesPresenters.add(footerPresenter) }
    }

    override fun onBindHeaderViewHolder(holder: HeaderRenderer) {
        header?.run {
            holder.initialise(this)
        }
    }

    /**
     * The header holder's presenter, if it has one, is not added to messagesPresenters.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderRenderer {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.mc_conversation_header, parent, false)
        return HeaderRenderer(
            view,
            conversationHeaderProvider,
            messageClickListener,
            trackerManager
        )
    }

    /**
     * When no message is found at the position, the holder keeps whatever it showed before.
     */
    override fun onBindItemViewHolder(holder: RendererViewHolder<Message>, position: Int) {
        val message = get(position)
        message?.run {
            holder.initialise(this)
        }
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RendererViewHolder<Message> {
        // viewType is a value produced by getRendererType, so this finds the same factory that
        // classified the message.
        val rendererFactory = messageRendererFactory.getRenderer(viewType)
        // The cast requires every factory to create a ViewHolderWithPresenter, or it throws
        // ClassCastException. The factory passes itself along, and as a RendererLifeCycleBinder it
        // is where location renderers can register for lifecycle events.
        return (rendererFactory.createRenderer(
            LayoutInflater.from(parent.context),
            parent,
            viewType,
            messageRendererFactory,
            messagePresenterFactory,
            integrationClickUi,
            previousMessages
        ) as ViewHolderWithPresenter<Message, *>).apply { messagesPresenters.add(messagePresenter) }
    }

}
