/*
 * Base for feed rows whose bind does nothing beyond showing the given layout.
 */
package at.syrodor.feed.items

import at.syrodor.adapter_base.adapters.items.NoActionViewHolder

abstract class FeedNoActionItem(layoutId: Int) : FeedItem<NoActionViewHolder>(layoutId) {
    override fun bind(vh: NoActionViewHolder) = Unit
}
