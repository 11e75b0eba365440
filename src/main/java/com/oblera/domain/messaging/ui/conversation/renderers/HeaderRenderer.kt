/*
 * Binds a conversation header model to a title, a content text and a show-more text, and reports
 * clicks on the header. initialise stores the model and fills each text view, hiding any view
 * whose text is null or empty. The container's click listener is set once in init and reads the
 * stored model. A click is tracked and passed to conversationHeaderProvider only when
 * messageClickListener.onMessageClicked returns false.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.InfoAreaClickedEvent
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent
import com.oblera.domain.messaging.tracking.events.MessagingBaseEventBuilder
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider

class HeaderRenderer(
    container: View,
    private val conversationHeaderProvider: ConversationHeaderProvider,
    private val messageClickListener: MessageClickListener,
    private val trackerManager: TrackerManager
) : RendererViewHolder<ConversationHeaderModel>(container) {

    private val mcConversationHeaderContent: TextView =
        container.findViewById(R.id.mc_conversation_header_content)
    private val mcConversationHeaderShowMore: TextView =
        container.findViewById(R.id.mc_conversation_header_show_more)
    private val mcConversationHeaderTitle: TextView =
        container.findViewById(R.id.mc_conversation_header_title)
    private val mcConversationHeaderContainer: LinearLayout =
        container.findViewById(R.id.mc_conversation_header_container)

    /**
     * Set by initialise. A header click before the first initialise would throw, because the
     * listener reads this lateinit property.
     */
    private lateinit var headerModel: ConversationHeaderModel

    init {
        // The listener is attached once per holder and reads headerModel when clicked, so a rebind
        // with a new model takes effect without registering the listener again.
        mcConversationHeaderContainer.setOnClickListener { onHeaderClicked(it, headerModel) }
    }

    private fun buildAndTrackEvent(builder: MessagingBaseEventBuilder, model: ConversationHeaderModel) {
        trackBuiltEvent(buildEvent(builder, model).build())
    }

    /**
     * Adds the conversation item's type and id only when conversationItem is non-null. The
     * conversation id, partner id and from(0) are added in every case.
     */
    private fun buildEvent(builder: MessagingBaseEventBuilder, model: ConversationHeaderModel): MessagingBaseEventBuilder {
        // Holds whatever each builder call returns, so the chain continues from the returned
        // builder rather than relying on the calls to change it in place.
        var builderToKeepUsing = builder
        model.conversationItem?.let {
            builderToKeepUsing = builderToKeepUsing
                .itemType(it.type)
                .itemId(it.id)
        }

        return builderToKeepUsing.conversationId(model.conversationId)
            .partnerId(model.partnerId)
            .from(0)
    }

    private fun onHeaderClicked(view: View, model: ConversationHeaderModel) {
        // A true result from the listener suppresses both the tracking and the provider callback.
        if (!messageClickListener.onMessageClicked()) {

            buildAndTrackEvent(
                InfoAreaClickedEvent
                    .Builder()
                    .infoAreaTitle(model.title)
                    .infoAreaContent(model.content)
                    .infoAreaShowMoreText(model.showMoreText)
                    .status(6),
                model
            )

            // Called only after the event has been tracked, with the same view and model that the
            // click carried.
            conversationHeaderProvider.onHeaderClicked(view, model)
        }
    }

    private fun trackBuiltEvent(event: MessagingBaseEvent) {
        trackerManager.trackEvent(event)
    }

    override fun initialise(item: ConversationHeaderModel) {
        this.headerModel = item

        // The text is assigned even when the view is then hidden. Visibility is checked on item,
        // which is the same object as headerModel here.
        mcConversationHeaderTitle.text = headerModel.title
        mcConversationHeaderTitle.visibility =
            if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE

        headerModel.icon?.let {
            // The icon value is converted to an Int and used as a left drawable resource; the
            // other sides are cleared. With no icon, all drawables are cleared.
            mcConversationHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(it.toInt(), 0, 0, 0)
        } ?: mcConversationHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        mcConversationHeaderContent.text = headerModel.content
        mcConversationHeaderContent.visibility =
            if (item.content.isNullOrEmpty()) View.GONE else View.VISIBLE

        mcConversationHeaderShowMore.text = headerModel.showMoreText
        mcConversationHeaderShowMore.visibility =
            if (item.showMoreText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
