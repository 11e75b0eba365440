package at.syrodor.feed.items

import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType
import viewutils.makeVisible

class FeedErrorItem(override val type: FeedWidgetType) : FeedItem<ErrorViewHolder>(R.layout.feed_item_error) {

    override fun bind(vh: ErrorViewHolder) {
        val titleView = vh.titleView
        val bodyView = vh.bodyView
        val errorView = vh.errorView

        // The texts are fixed resources, so every error item looks the same whatever its type.
        titleView.text = vh.context.getString(R.string.empty_content_failure)
        bodyView.text = vh.context.getString(R.string.empty_content_empty_feed_failure_text)
        // Only made visible, never hidden, because this holder is used for errors alone.
        errorView.makeVisible()
    }

    companion object {
        private const val serialVersionUID = 1929350093308628688L
    }
}
