/*
 * Holds the main image and the sash image of a content card row. Only R.id.click is reported as
 * clickable, and neither image view is looked up by that id.
 */
package at.syrodor.feed.items

import android.view.View
import android.widget.ImageView
import unnamed.ItemViewHolder
import at.syrodor.feed.R

class FeedContentCardViewHolder(view: View) : ItemViewHolder(view) {

    private val ids: Array<Int> = arrayOf(R.id.click)
    val image: ImageView
    val sash: ImageView

    init {
        image = view.findViewById(R.id.contentCardImageView) as ImageView
        sash = view.findViewById(R.id.sashImageView) as ImageView
    }

    override val clickableViewIds: Array<Int> get() = ids
}
