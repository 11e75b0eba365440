/*
 * A view holder for a context action row, where the label text view is both the bound target and
 * the only clickable view.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.TextView
import at.syrodor.filter.R
import unnamed.ItemViewHolder

class SearchContextActionViewHolder(view: View) : ItemViewHolder(view) {

    val labelView: TextView? = view.findViewById(R.id.item_saved_search_context_action_label)

    override val clickableViewIds: Array<Int> = arrayOf(R.id.item_saved_search_context_action_label)
}
