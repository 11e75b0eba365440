package at.syrodor.trends.items

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.models.trends.Topic

/**
 * Shows one topic using the item_trend layout; only the square image is bound.
 */
class TrendListItem(val topic: Topic) : WhListItem<TrendItemViewHolder>(R.layout.item_trend) {
    override fun bind(vh: TrendItemViewHolder) {
        // No thumbnail, fallback icon, callback or placeholder flag: the mask 30 takes their defaults.
        ImageViewWithSkeleton.loadImage(vh.pictureView, topic.squareImageUrl, null, 0, null, 30)
    }
}
