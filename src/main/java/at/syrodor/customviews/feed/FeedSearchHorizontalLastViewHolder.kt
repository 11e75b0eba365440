package at.syrodor.customviews.feed

import android.view.View
import at.syrodor.R
import unnamed.ItemViewHolder

/**
 * Holder of the trailing item of a horizontal ad list (the link to the whole search); it is clicked
 * through its click view alone.
 */
class FeedSearchHorizontalLastViewHolder(view: View) : ItemViewHolder(view) {
    override val clickableViewIds: Array<Int> = arrayOf(R.id.click)
}
