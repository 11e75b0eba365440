/*
 * Feed item for the image search widget that inflates feed_item_image_search and keeps the widget
 * type it was given.
 */
package at.syrodor.feed.items

import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType

class FeedImageSearchItem(override val type: FeedWidgetType) :
    FeedItem<FeedImageSearchViewHolder>(R.layout.feed_item_image_search) {

    override fun bind(vh: FeedImageSearchViewHolder) {

    }

    companion object {
        private const val serialVersionUID: Long = 8012435977776498811
    }
}
