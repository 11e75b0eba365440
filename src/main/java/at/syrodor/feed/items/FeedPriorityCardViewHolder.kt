/*
 * Holds the priority card row, which has a card image and a separate sash image; clicks are
 * reported for the click id.
 */
package at.syrodor.feed.items

import android.view.View
import android.widget.ImageView
import at.syrodor.feed.R
import unnamed.ItemViewHolder

class FeedPriorityCardViewHolder(view: View) : ItemViewHolder(view) {
    val priorityCardImage: ImageView = view.findViewById(R.id.priorityCardImageView)
    val sashImage: ImageView = view.findViewById(R.id.sashImageView)

    override val clickableViewIds: Array<Int> get() {
        return arrayOf(R.id.click)
    }
}
