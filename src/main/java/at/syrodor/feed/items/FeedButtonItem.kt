/*
 * A feed row that shows one text on the button layout; FeedUserAlertWidgetEntity creates one for
 * each context link.
 */
package at.syrodor.feed.items

import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType

class FeedButtonItem(override val type: FeedWidgetType, val text: String, val url: String?) : FeedItem<FeedButtonViewHolder>(R.layout.feed_item_button) {

    companion object {
        private const val serialVersionUID = 2270957524337520910L
    }

    /**
     * The text doubles as the id, so two buttons with the same text in one list share an id.
     */
    override fun getId(): Any = text

    override fun bind(vh: FeedButtonViewHolder) {
        vh.textView.text = text
    }
}
