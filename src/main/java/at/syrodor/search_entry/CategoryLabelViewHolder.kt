package at.syrodor.search_entry

import android.view.View
import android.widget.TextView
import at.syrodor.R
import unnamed.ItemViewHolder

/**
 * Holder of the category_label_item row: a single text view that shows the label.
 */
class CategoryLabelViewHolder(view: View) : ItemViewHolder(view) {
    @JvmField
    val labelView: TextView = view.findViewById(R.id.label)
}
