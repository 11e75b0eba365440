package at.syrodor.search_entry

import android.view.View
import android.widget.TextView
import at.syrodor.R
import unnamed.ItemViewHolder

/**
 * Holder of the widget_search_entry_list_category_item_title row: a single text view that shows
 * the section title.
 */
class CategoryTitleViewHolder(view: View) : ItemViewHolder(view) {
    @JvmField
    val titleView: TextView = view.findViewById(R.id.title)
}
