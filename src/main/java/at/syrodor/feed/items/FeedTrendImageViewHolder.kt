package at.syrodor.feed.items

import android.view.View
import android.widget.ImageView
import at.syrodor.feed.R
import unnamed.ItemViewHolder

/**
 * The holder of a trend slider's leading image tile (FeedTrendImageItem); a tap on the image opens
 * the trend's results through the slider.
 */
class FeedTrendImageViewHolder(view: View) : ItemViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.feed_trend_image)

    override val clickableViewIds: Array<Int> get() = arrayOf(R.id.feed_trend_image)
}
