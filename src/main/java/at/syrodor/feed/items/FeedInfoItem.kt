/*
 * Feed item using the info layout whose bind only sets the content view's background to a drawable
 * built from infoCardBackgroundStyle.
 */
package at.syrodor.feed.items

import android.graphics.drawable.Drawable
import at.syrodor.models.feed.FeedWidgetType

class FeedInfoItem(override val type: FeedWidgetType) : FeedItem<FeedItemViewHolder>(R.layout.item_feed_info) {
    override fun bind(vh: FeedItemViewHolder) {
        val cardBackground: Drawable = createDrawable(vh.context, infoCardBackgroundStyle)
        vh.contentView.background = cardBackground
    }
}
