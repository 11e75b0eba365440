/*
 * Shows a fixed error card whose title and body come from string resources rather than from item
 * data, and makes the holder's button visible. The widget type is the only state the item carries.
 */
package at.syrodor.feed.items

import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType
import unnamed.setVisible

class FeedErrorItem(override val type: FeedWidgetType) : FeedItem<FeedErrorViewHolder>(R.layout.feed_item_error) {

    override fun bind(vh: FeedErrorViewHolder) {
        val titleView = vh.title
        val bodyView = vh.info
        val errorView = vh.button

        titleView.text = vh.context.getString(R.string.empty_content_failure)
        bodyView.text = vh.context.getString(R.string.empty_content_empty_feed_failure_text)
        errorView.setVisible()
    }

    companion object {
        private const val serialVersionUID = 1929350093308628688L
    }
}
