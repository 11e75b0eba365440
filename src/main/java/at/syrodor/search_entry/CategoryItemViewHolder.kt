/*
 * Holds the views of one category row: title, SVG icon, link and selection icons, and a progress
 * view, all looked up once at construction.
 */
package at.syrodor.search_entry

import android.view.View
import android.widget.TextView

import at.syrodor.whsvg.SvgImageView

import unnamed.ItemViewHolder

class CategoryItemViewHolder(val rootView: View) : ItemViewHolder(rootView) {
    /**
     * Reports the row container as the only clickable view id.
     */
    override val clickableViewIds: Array<Int>
        get() = containerIds

    private val containerIds = arrayOf(R.id.category_item_container)

    val title: TextView = rootView.findViewById(R.id.textview_filter_category)
    val icon: SvgImageView = rootView.findViewById(R.id.svg_imageview_category_icon)
    val iconLink: View = rootView.findViewById(R.id.category_selection_item_icon_link)
    val selectionIcon: View = rootView.findViewById(R.id.category_selection_item_icon)
    val progress: View = rootView.findViewById(R.id.picture_progress)
}
