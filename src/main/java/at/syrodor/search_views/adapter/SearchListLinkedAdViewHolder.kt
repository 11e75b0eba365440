/*
 * Holds the views of a linked-ad row and marks the link text as the row's clickable view.
 */
package at.syrodor.search_views.adapter

import android.view.View
import android.widget.TextView
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.search_views.R
import unnamed.ItemViewHolder

class SearchListLinkedAdViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val imageView: ImageViewWithSkeleton = itemView.findViewById(R.id.image)
    /**
     * Title, attributes and price are nullable, so layouts without these ids still bind.
     */
    val titleView: TextView? = itemView.findViewById(R.id.tv_title)
    val attributesView: TextView? = itemView.findViewById(R.id.tv_attributes)
    val priceView: TextView? = itemView.findViewById(R.id.tv_price)

    /**
     * Only clicks on the link text are reported as item clicks.
     */
    override val clickableViewIds: Array<Int> = arrayOf(R.id.link_text)
}
