/*
 * A list item for one search context action; each bind sets the label view's text from the
 * action's string resource id.
 */
package at.syrodor.filter.items

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.filter.R

class SearchContextActionItem(
    val action: SearchContextAction
) : WhListItem<SearchContextActionViewHolder>(R.layout.item_saved_search_context_action) {

    override fun bind(vh: SearchContextActionViewHolder) {
        vh.labelView?.setText(action.labelResourceId)
    }

    companion object {
        private const val serialVersionUID: Long = 6168403362213581224L
    }
}
