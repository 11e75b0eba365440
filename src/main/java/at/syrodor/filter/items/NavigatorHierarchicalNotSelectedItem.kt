/*
 * List row for a hierarchical navigator with no value chosen; binding sets the row's enabled state
 * and writes the label.
 */
package at.syrodor.filter.items

import at.syrodor.adapter_base.adapters.items.WhListItem

class NavigatorHierarchicalNotSelectedItem(
    val label: String,
    val urlParameterName: String,
    private val isEnabled: Boolean,
) : WhListItem<NavigatorHierarchicalViewHolder>(R.layout.item_navigator_group_not_selected) {

    override fun bind(vh: NavigatorHierarchicalViewHolder) {
        vh.itemView.isEnabled = isEnabled
        // The label view may be absent from the layout, in which case the text is skipped.
        vh.labelView?.text = label
    }

    companion object {
        private const val serialVersionUID = 9132032820837576815L
    }
}
