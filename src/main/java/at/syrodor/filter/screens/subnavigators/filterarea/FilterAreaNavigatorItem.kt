/*
 * A list row for one area: bind writes the label, the checked state and the hit count into the
 * row's views. A null hits value shows an empty count.
 */
package at.syrodor.filter.screens.subnavigators.filterarea

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.filter.R
import unnamed.FilterAreaNavigatorItemLayoutBinding

class FilterAreaNavigatorItem(
    val areaId: Int, val label: String,
    var isViewChecked: Boolean, var isRegionItem: Boolean = false, val hits: String? = null
) : WhListItem<FilterAreaNavigatorItemViewHolder>(R.layout.filter_area_navigator_item_layout) {
    /**
     * Re-created on every bind, so it always points at the views of the last holder bound.
     */
    private lateinit var binding: FilterAreaNavigatorItemLayoutBinding
    override fun bind(viewHolder: FilterAreaNavigatorItemViewHolder) {
        val view = viewHolder.view
        binding = FilterAreaNavigatorItemLayoutBinding.bind(view)
        binding.areaItemTitle.text = label
        binding.areaItemTitle.isChecked = isViewChecked
        binding.areaItemCount.text = hits ?: ""
    }
}
