/*
 * Holds the info feed row and exposes the feed_item_info layout both as a field and as the only
 * clickable view.
 */
package at.syrodor.feed.items

import android.view.View
import android.widget.RelativeLayout
import at.syrodor.feed.R
import unnamed.ItemViewHolder

class FeedInfoItemViewHolder(view: View) : ItemViewHolder(view) {

    val infoItemView: RelativeLayout = view.findViewById(R.id.feed_item_info)

    override val clickableViewIds: Array<Int> get() {
        return arrayOf(R.id.feed_item_info)
    }
}
