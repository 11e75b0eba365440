/*
 * List row for a hierarchical navigator with a value chosen. Binding sets enablement, shows the
 * arrow only when enabled, hides the label when it is null and always writes the selected value;
 * resetLink is held but not read here.
 */
package at.syrodor.filter.items

import android.view.View
import at.syrodor.adapter_base.adapters.items.WhListItem

class NavigatorHierarchicalSelectedItem(
    val label: String?,
    private val selectedValue: String,
    resetLink: String?,
    private val isEnabled: Boolean,
) : WhListItem<NavigatorHierarchicalViewHolder>(R.layout.item_navigator_hierarchical_value_selected) {
    val resetLink: String? = resetLink

    override fun bind(vh: NavigatorHierarchicalViewHolder) {
        val labelView = vh.labelView
        vh.itemView.isEnabled = isEnabled
        // GONE rather than INVISIBLE, so a disabled row gives up the arrow's space.
        if (isEnabled) {
            vh.arrowView?.visibility = View.VISIBLE
        } else {
            vh.arrowView?.visibility = View.GONE
        }
        // Only null collapses the label view; an empty string still leaves it visible.
        if (label != null) {
            labelView?.visibility = View.VISIBLE
            labelView?.text = label
        } else {
            labelView?.visibility = View.GONE
        }
        vh.valueView?.text = selectedValue
    }

    companion object {
        private const val serialVersionUID = 2985011285646502232L
    }
}
