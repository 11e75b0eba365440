/*
 * Represents one filter-area navigator row. Each bind writes the label, checked state and hit
 * count into the row's views.
 */
package at.syrodor.filter

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import databinding.FilterAreaNavigatorBinding
import viewholder.FilterAreaViewHolder

class FilterAreaNavigatorItem(
        val areaId: Int,
        val label: String,
        var isViewChecked: Boolean,
        var isRegionItem: Boolean = false,
        val hits: String? = null
) : WhListItem<FilterAreaViewHolder>(R.layout.filter_area_navigator_item) {

    private lateinit var binding: FilterAreaNavigatorBinding

    /**
     * The binding is replaced on every bind and holds the most recently bound view. A null hits
     * value shows as empty text.
     */
    override fun bind(vh: FilterAreaViewHolder) {
        binding = FilterAreaNavigatorBinding.bind(vh.itemView).apply {
            navigatiorCheckTextView.text = label
            navigatiorCheckTextView.isChecked = isViewChecked
            navigatiorHitsTextView.text = hits.orEmpty()
        }
    }
}
