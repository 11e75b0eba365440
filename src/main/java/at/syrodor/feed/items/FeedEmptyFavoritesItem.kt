/*
 * Feed item for an empty favorites state whose layout is static, so binding sets nothing.
 */
package at.syrodor.feed.items

import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType

class FeedEmptyFavoritesItem(override val type: FeedWidgetType) : FeedItem<FeedEmptyFavoritesViewHolder>(R.layout.feed_item_empty_favorites) {

    override fun bind(vh: FeedEmptyFavoritesViewHolder) {
        // nothing to set
    }
}
