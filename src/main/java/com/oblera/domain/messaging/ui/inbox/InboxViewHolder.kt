package com.oblera.domain.messaging.ui.inbox

import android.view.View
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.inbox.renderers.ConversationRenderer

/**
 * One inbox row: its renderer draws the conversation that the adapter binds, and lets go of the
 * row's images when the row is recycled.
 */
class InboxViewHolder(itemView: View, val inboxItemRenderer: ConversationRenderer) :
    RendererViewHolder<ConversationModel>(itemView) {

    override fun initialise(item: ConversationModel) {
        inboxItemRenderer.render(item)
    }

    fun onViewRecycled() {
        inboxItemRenderer.onViewRecycled()
    }
}
