/*
 * RecyclerView adapter for inbox conversations. Each created view holder gets a renderer from the
 * builder, and the renderer's presenter is kept so that host lifecycle events can be forwarded to
 * all of them. Selection state is read from the shared memory cache rather than stored here.
 */
package com.oblera.domain.messaging.ui.inbox

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter
import com.oblera.domain.messaging.ui.inbox.renderers.ConversationRenderer

class InboxAdapter(
        private val builder: ConversationRenderer.Builder,
        private val memCacheSelectedConversation: MessagingMemCacheSelectedConversation)
    : UpdatableAdapter<InboxViewHolder, ConversationModel>(ArrayList()) {

    /**
     * Holds the presenter of every view holder this adapter has created; entries are never
     * removed.
     */
    private val presenters = ArrayList<Presenter<*>>()

    /**
     * Destruction and low memory both terminate every collected presenter, while stop only pauses
     * them.
     */
    fun onDestroy() {
        presenters.forEach(Presenter<*>::terminate)
    }

    fun onLowMemory() {
        presenters.forEach(Presenter<*>::terminate)
    }

    fun onStop() {
        presenters.forEach(Presenter<*>::pause)
    }

    /**
     * Rebinds each row whose conversation the cache marks as selected, so its selected look is
     * redrawn. The !! requires get to return non-null for every index below itemCount.
     */
    fun removePreviousItemSelection() {
        (0 until itemCount).map { Pair(it, get(it)) }
                .filter { memCacheSelectedConversation.isConversationSelected(it.second!!) }
                .forEach { notifyItemChanged(it.first) }
    }

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        get(position)?.let { holder.initialise(it) }
    }

    /**
     * Inflated without attaching to the parent; RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder =
            LayoutInflater.from(parent.context).inflate(R.layout.mc_inbox_item_view, parent, false)
                    .let { itemLayoutView ->
                        builder.build(itemLayoutView).let { renderer ->
                            InboxViewHolder(itemLayoutView, renderer).also { presenters.add(it.inboxItemRenderer.presenter) }
                        }
                    }

    override fun onViewRecycled(holder: InboxViewHolder) =
            holder.onViewRecycled()
}
