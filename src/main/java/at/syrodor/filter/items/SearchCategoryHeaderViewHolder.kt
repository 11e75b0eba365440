/*
 * Looks up nullable references to the header's label and selected text views once per inflated
 * view, and marks the header root as its one clickable view.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.TextView
import at.syrodor.filter.R
import unnamed.ItemViewHolder

class SearchCategoryHeaderViewHolder(view: View) : ItemViewHolder(view) {

    val labelView: TextView? = view.findViewById(R.id.item_saved_search_category_header_label)
    val selectedView: TextView? = view.findViewById(R.id.item_saved_search_category_header_selected)

    override val clickableViewIds: Array<Int> = arrayOf(R.id.item_saved_search_category_header_root)
}
