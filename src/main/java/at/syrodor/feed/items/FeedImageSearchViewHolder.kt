/*
 * Holds the image search feed row and reports its blue container and try-it button as its
 * clickable views.
 */
package at.syrodor.feed.items

import android.view.View
import at.syrodor.feed.R
import unnamed.ItemViewHolder

class FeedImageSearchViewHolder(view: View) : ItemViewHolder(view) {
    override val clickableViewIds: Array<Int> get() {
        return arrayOf(R.id.image_search_blue_container, R.id.feed_image_try_it_button)
    }
}
