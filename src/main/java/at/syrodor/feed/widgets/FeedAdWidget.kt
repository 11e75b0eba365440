/*
 * Feed widget that carries an ad position name and targeting string, and shows up in the feed as a
 * single ad list item.
 */
package at.syrodor.feed.widgets

import at.syrodor.adapter.ItemViewHolder
import at.syrodor.adapter.WhListItem
import at.syrodor.feed.items.FeedAdItem
import at.syrodor.feed.model.FeedWidget

/**
 * FeedAdItem wrapper.
 */
class FeedAdWidget(
    val positionName: String?,
    val advertisingTargetingString: String?
) : FeedWidget() {

    /**
     * A new FeedAdItem is built on every read, and nothing is cached.
     */
    override val listItems: Array<WhListItem<out ItemViewHolder>>
        get() = arrayOf(FeedAdItem(positionName, advertisingTargetingString))

    companion object {
        private const val serialVersionUID = 4815768632032046071L
    }
}
