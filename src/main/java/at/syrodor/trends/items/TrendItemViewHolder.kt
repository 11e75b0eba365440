/*
 * Holds one trend item's picture view and names that picture as the clickable view the base holder
 * reacts to.
 */
package at.syrodor.trends.items

import android.view.View
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.trends.R
import unnamed.ItemViewHolder

class TrendItemViewHolder(view: View) : ItemViewHolder(view) {
    override val clickableViewIds: Array<Int> = arrayOf(R.id.item_trend_picture)

    val pictureView: ImageViewWithSkeleton = view.findViewById(R.id.item_trend_picture)
}
