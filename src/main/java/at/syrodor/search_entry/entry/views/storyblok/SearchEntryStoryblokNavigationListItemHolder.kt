/*
 * Holds the views of a Storyblok navigation row and names the row container as its clickable view.
 * primaryIndicatorView is the right arrow and secondaryIndicatorView the right image view.
 * iconContainerView is the icon layout that the item toggles as its loading view.
 */
package at.syrodor.search_entry.entry.views.storyblok

import android.view.View
import android.widget.TextView
import at.syrodor.search_entry.R
import at.syrodor.whsvg.SvgImageView
import unnamed.ItemViewHolder

class SearchEntryStoryblokNavigationListItemHolder(
    view: View
) : ItemViewHolder(view) {

    val rootView: View = view
    override val clickableViewIds: Array<Int> = arrayOf(R.id.r2_list_item_toplevel_container)

    val labelView: TextView = view.findViewById(R.id.r2_list_item_toplevel_label)
    val iconView: SvgImageView = view.findViewById(R.id.r2_list_item_toplevel_icon)
    val primaryIndicatorView: View = view.findViewById(R.id.r2_list_item_toplevel_right_arrow)
    val secondaryIndicatorView: View = view.findViewById(R.id.r2_list_item_toplevel_right_imageview)
    val iconContainerView: View = view.findViewById(R.id.r2_list_item_icon_layout)
}
