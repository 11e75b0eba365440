package at.syrodor.trends.items

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.models.trends.Topic
import viewholders.TrendViewHolder

/**
 * Shows one topic using the item_trend layout; only the square image is bound.
 */
class TrendListItem(val topic: Topic) : WhListItem<TrendViewHolder>(R.layout.item_trend) {
    override fun bind(vh: TrendViewHolder) {
        vh.image.loadImage(topic.squareImageUrl)
    }
}
