/*
 * Base of the feed's list items: each declares its feed widget type and carries a tagging flag
 * that starts true.
 */
package at.syrodor.feed.items

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.feed.FeedWidgetType
import unnamed.ItemViewHolder

abstract class FeedItem<T : ItemViewHolder>(viewType: Int) : WhListItem<T>(viewType) {

    var shouldTag: Boolean = true

    abstract val type: FeedWidgetType
}
