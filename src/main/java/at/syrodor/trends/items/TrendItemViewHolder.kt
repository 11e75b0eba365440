package at.syrodor.trends.items

import android.view.View
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.trends.R
import core.app.ui.list.holder.BaseItemViewHolder

class TrendItemViewHolder(view: View) : BaseItemViewHolder(view) {
    /**
     * Ids returned to the base holder as the views that take part in trend handling.
     */
    private val ids: Array<Int> = arrayOf(R.id.item_trend_picture)

    override fun getTrendViewIds() = ids

    /**
     * Looked up once at construction; the layout must contain item_trend_picture or this throws.
     */
    val pictureView: ImageViewWithSkeleton = view.findViewById(R.id.item_trend_picture)
}
